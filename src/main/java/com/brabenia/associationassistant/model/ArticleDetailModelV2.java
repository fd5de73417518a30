package com.brabenia.associationassistant.model;

/**
 * One of the user's articles or drafts, as the my-articles lists show it.
 */
public class ArticleDetailModelV2 {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
