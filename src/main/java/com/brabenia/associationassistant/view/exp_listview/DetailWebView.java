package com.brabenia.associationassistant.view.exp_listview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view as tall as its whole page, for pages shown inside a scrolling screen.
 */
public class DetailWebView extends WebView {
    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
