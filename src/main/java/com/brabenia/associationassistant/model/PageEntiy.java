package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * One page of a list as the server pages it: the items of page pageNumber (from 1) of totalPages.
 */
public class PageEntiy<T> {
    public List<T> results;
    private int pageNumber;
    private int totalPages;

    public List<T> getResults() {
        return results;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
