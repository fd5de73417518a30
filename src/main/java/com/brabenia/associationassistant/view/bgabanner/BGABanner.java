package com.brabenia.associationassistant.view.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The activity banner of the home header (header_hotv1fragment_hss).
 */
public class BGABanner extends RelativeLayout {

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
