package com.brabenia.associationassistant.adapter;

import com.brabenia.associationassistant.model.ItemModel;

/**
 * A tap on a row of a grouped list; childPosition 0 is the group's own row.
 */
public interface OnChildItemClickListener {
    void onChildItemClick(int groupPosition, int childPosition, ItemModel parentItem, Object childItem);
}
