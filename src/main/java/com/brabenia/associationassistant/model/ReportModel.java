package com.brabenia.associationassistant.model;

/**
 * A report of the report centre: its title and the address of its file.
 */
public class ReportModel {
    private String id;
    private String title;
    private String completePath;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompletePath() {
        return completePath;
    }
}
