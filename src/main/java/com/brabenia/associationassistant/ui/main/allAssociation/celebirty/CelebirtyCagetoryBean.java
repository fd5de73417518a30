/*
 * Pairs a celebrity category's id with its display name; both are read only through getters.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty;

public class CelebirtyCagetoryBean {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
