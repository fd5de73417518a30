/*
 * Adds nothing to SwipeRefreshLayout; its only constructor is the Context and AttributeSet form
 * that layout inflation calls.
 */
package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the member home.
 */
public class SimpleSwipeRefreshLayout extends SwipeRefreshLayout {
    public SimpleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
