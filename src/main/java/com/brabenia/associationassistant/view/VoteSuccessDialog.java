/*
 * Builds a simple dialog in code. The Builder collects an icon resource and a message.
 * createSingleButtonDialog stacks the icon, the message and a 确定 button vertically and wires the
 * button to dismiss the dialog. The dialog is returned without being shown, so the caller must
 * call show.
 */
package com.brabenia.associationassistant.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog a vote answers with: an icon, the message and one button that closes it.
 */
public class VoteSuccessDialog extends Dialog {

    public VoteSuccessDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int iconId;
        private String value;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setIconImage(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public VoteSuccessDialog createSingleButtonDialog() {
            VoteSuccessDialog dialog = new VoteSuccessDialog(activity);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // Padding is given in pixels, not dp, so it looks smaller on denser screens.
            content.setPadding(40, 40, 40, 40);
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconId);
            content.addView(icon);
            TextView message = new TextView(activity);
            message.setText(value);
            content.addView(message);
            Button button = new Button(activity);
            button.setText("确定");
            // The lambda refers to the dialog built above, so the button closes exactly that
            // instance.
            button.setOnClickListener(v -> dialog.dismiss());
            content.addView(button);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
