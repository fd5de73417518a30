package com.brabenia.associationassistant.api.api;

/**
 * The backend's article calls.
 */
public class ArticleApi {
    private static final ArticleApi instance = new ArticleApi();

    public static ArticleApi getInstance() {
        return instance;
    }
}
