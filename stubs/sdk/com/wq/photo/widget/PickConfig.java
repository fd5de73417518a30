/* Stand-in for the mediachoose photo picker (com.wq.photo, not served): picks images from the device media store. */
package com.wq.photo.widget;

import android.app.Activity;
import android.content.Intent;

import com.wq.photo.MediaChoseActivity;
import com.yalantis.ucrop.UCrop;

/** build() opens the picker for result PICK_REQUEST_CODE; the chosen paths come back in the "data" extra. */
public class PickConfig {
    public static final int MODE_SINGLE_PICK = 1;
    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_PICK_MODE = "pickMode";
    public static final String EXTRA_MAX_SIZE = "maxPickSize";
    public static final String EXTRA_SPAN_COUNT = "spanCount";
    public static final String EXTRA_ACTIONBAR_COLOR = "actionBarColor";
    public static final String EXTRA_STATUSBAR_COLOR = "statusBarColor";

    public static class Builder {
        private final Activity activity;
        private int pickMode = MODE_SINGLE_PICK;
        private int maxPickSize = 9;
        private int spanCount = 3;
        private int actionBarColor;
        private int statusBarColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder actionBarcolor(int actionBarColor) {
            this.actionBarColor = actionBarColor;
            return this;
        }

        public Builder statusBarcolor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        // Cropping and the camera are not offered by this picker (the served uCrop needs the support library).
        public Builder isneedcrop(boolean needCrop) {
            return this;
        }

        public Builder isSqureCrop(boolean squareCrop) {
            return this;
        }

        public Builder setUropOptions(UCrop.Options options) {
            return this;
        }

        public Builder isneedcamera(boolean needCamera) {
            return this;
        }

        public PickConfig build() {
            Intent intent = new Intent(activity, MediaChoseActivity.class)
                    .putExtra(EXTRA_PICK_MODE, pickMode)
                    .putExtra(EXTRA_MAX_SIZE, maxPickSize)
                    .putExtra(EXTRA_SPAN_COUNT, spanCount)
                    .putExtra(EXTRA_ACTIONBAR_COLOR, actionBarColor)
                    .putExtra(EXTRA_STATUSBAR_COLOR, statusBarColor);
            activity.startActivityForResult(intent, PICK_REQUEST_CODE);
            return new PickConfig();
        }
    }
}
