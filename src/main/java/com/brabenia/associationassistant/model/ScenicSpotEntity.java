package com.brabenia.associationassistant.model;

/**
 * 景点
 */
public class ScenicSpotEntity {
    private String id, name, coverPicture;

    public String getName() {
        return name;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
