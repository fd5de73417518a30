/*
 * Puts HTML markup into a TextView as styled text.
 */
package com.brabenia.associationassistant.base.utils;

import android.text.Html;
import android.widget.TextView;

public class HtmlUtils {
    /** Shows html as styled text. */
    public static void showHtml(TextView textView, String html) {
        // A null html clears the view instead of reaching Html.fromHtml.
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
