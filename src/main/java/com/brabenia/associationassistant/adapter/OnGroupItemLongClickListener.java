package com.brabenia.associationassistant.adapter;

import android.view.View;

/**
 * Reports a tap on one item of a group view: its zero-based index, the item and the tapped view.
 */
public interface OnGroupItemLongClickListener<T> {
    void onGroupLongClick(int index, T item, View view);
}
