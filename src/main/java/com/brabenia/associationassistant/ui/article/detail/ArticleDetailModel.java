/*
 * Holds an article's title, subtitle and cover picture as strings, read through getters only, with
 * no setters.
 */
package com.brabenia.associationassistant.ui.article.detail;

/**
 * The article that ArticleDetailActivity shows and shares.
 */
public class ArticleDetailModel {
    private String title;
    private String subTitle;
    private String coverPicture;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
