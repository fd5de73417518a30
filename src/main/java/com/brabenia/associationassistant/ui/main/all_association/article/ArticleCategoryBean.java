/*
 * Holds one category as the server sends it, with plain getters and setters and a usable flag that
 * can only be read.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

/**
 * A category of articles, associations or videos. Lists built on the phone put an "all" entry
 * with empty ids first.
 */
public class ArticleCategoryBean {
    /**
     * The video tab uses this as the tab tag and passes it back as the category id when asking for
     * that category's videos.
     */
    private String id;
    private String name;
    private String categoryId;
    /**
     * Shown as the tab label in the video tab.
     */
    private String categoryName;
    private String serviceName;
    private boolean isUsable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isUsable() {
        return isUsable;
    }
}
