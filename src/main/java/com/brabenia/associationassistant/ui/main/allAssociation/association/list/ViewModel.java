package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import java.util.List;

/**
 * A node of the area tree: provinces hold their cities in next, cities their districts.
 */
public class ViewModel {
    private String id;
    private String areaName;
    private List<ViewModel> next;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ViewModel> getNext() {
        return next;
    }
}
