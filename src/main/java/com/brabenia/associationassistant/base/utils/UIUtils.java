/*
 * Converts dip to pixels and colour resources to hex strings.
 */
package com.brabenia.associationassistant.base.utils;

import androidx.core.content.ContextCompat;

import com.brabenia.associationassistant.base.App;

public class UIUtils {
    public static int dip2px(int dip) {
        // 10 dip at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dip * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The colour resource colorRes as "#RRGGBB". */
    public static String colorToHex(int colorRes) {
        // The mask drops alpha and %06X pads: 0xFF0000FF becomes "#0000FF".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(App.getContext(), colorRes));
    }
}
