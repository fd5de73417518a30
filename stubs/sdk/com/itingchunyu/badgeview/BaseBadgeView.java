/* Stand-in for the badge views of com.itingchunyu.badgeview (not served): a TextView badge. */
package com.itingchunyu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A small round badge; its text is the count. */
public class BaseBadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public BaseBadgeView(Context context) {
        this(context, null);
    }

    public BaseBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(100);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setBadgeShown(false);
    }

    public void setBadgeShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }

    public void setBadgeColor(int color) {
        background.setColor(color);
    }
}
