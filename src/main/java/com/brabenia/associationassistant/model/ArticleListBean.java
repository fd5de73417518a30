package com.brabenia.associationassistant.model;

public class ArticleListBean {
}
