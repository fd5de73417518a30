package com.brabenia.associationassistant.ui.main.allAssociation.article;

/**
 * The old screens' name for the category bean.
 */
public class ArticleCategoryBean extends com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean {
}
