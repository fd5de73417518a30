/*
 * Holds one video's summary for a list row: id, title, hit count, play path, cover image, author
 * and modify date, read through getters only, with no flags or nested lists.
 */
package com.brabenia.associationassistant.model;

/**
 * One video in a list (a category's videos, similar videos, the user's videos).
 */
public class VideoSingleDetailModel {
    private String id;
    private String title;
    private int hits;
    private String completePath;
    private String completeImg;
    private String author;
    private String modifyDate;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public int getHits() { return hits; }
    public String getCompletePath() { return completePath; }
    public String getCompleteImg() { return completeImg; }
    public String getAuthor() { return author; }
    public String getModifyDate() { return modifyDate; }
}
