/*
 * Holds a scenic spot's id, name, cover picture and introduction as strings, read through getters
 * only, with no setters.
 */
package com.brabenia.associationassistant.model;

/**
 * 景点
 */
public class ScenicSpotEntity {
    private String id, name, coverPicture, introduction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
