/* Stand-in for AlertView (com.bigkoo, not served): the sheet as an AlertDialog. */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A title, a message (when there are no buttons to list), the destructive and other buttons, and cancel. */
public class AlertView {
    private static final int CANCELPOSITION = -1;
    private final AlertDialog.Builder builder;

    public enum Style {
        ActionSheet, Alert
    }

    /**
     * The style argument is ignored, so both styles give the same dialog. This differs from
     * AlertView, which shows an ActionSheet as a sheet from the bottom and an Alert as a box in
     * the centre.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        builder = new AlertDialog.Builder(context).setTitle(title);
        if (items.isEmpty()) {
            builder.setMessage(msg);
        } else {
            builder.setItems(items.toArray(new String[0]), (dialog, which) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, which);
                }
            });
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, CANCELPOSITION);
                }
            });
        }
    }

    public void show() {
        builder.show();
    }
}
