/*
 * Holds one grouped-list node: name is fixed at construction, while value and the sub-item list
 * can be replaced through setters, which store the given reference without copying it.
 */
package com.brabenia.associationassistant.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a grouped list: its name, its value and the rows under it.
 */
public class ItemModel {
    private String name;
    private String value;
    /**
     * Raw List with no element type, so whatever is read back needs a cast.
     */
    private List subItems;

    public ItemModel(String name, String value) {
        // Supplies a new empty list, so getSubItems is non-null unless null comes through the
        // other constructor or setSubItems.
        this(name, value, new ArrayList());
    }

    public ItemModel(String name, String value, List subItems) {
        this.name = name;
        this.value = value;
        this.subItems = subItems;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List getSubItems() {
        return subItems;
    }

    public void setSubItems(List subItems) {
        this.subItems = subItems;
    }
}
