package com.brabenia.associationassistant.view.complexmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The area and category filter bar pinned over a list (fragment_towns_sort).
 */
public class SelectMenuView extends LinearLayout {

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
