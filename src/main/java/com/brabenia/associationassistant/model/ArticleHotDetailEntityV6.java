package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A home article row: title, author, creation date, view count and pictures.
 */
public class ArticleHotDetailEntityV6 {
    private String title;
    private String author;
    private String createDate;
    private String hits;
    private List<String> imgs;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHits() {
        return hits;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
