package com.brabenia.associationassistant.model;

/**
 * One page of an association's articles.
 */
public class ArticleListBean extends PageEntiy<ArticleDetailModelV2> {
}
