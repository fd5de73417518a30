/*
 * Read-only id, name and path, with isUsable as the one field that has a setter; isUsable reads
 * false until setIsUsable or the filled-in data changes it.
 */
package com.brabenia.associationassistant.model;

/**
 * 图片空间里的一张图片；isUsable 记录它在选图时是否被选中
 */
public class PhotoModel {
    private String id, name, path;
    private boolean isUsable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }
}
