/*
 * Scales an ImageView between the size of an original thumbnail and its own full size, using the
 * view property animator. Callers first store the thumbnail's size and screen location with
 * setOriginalInfo. They then call transformIn to grow to full scale, or transformOut to shrink
 * back. Each animation lasts 300 ms and reports mode 1 or 2 to the TransformListener when it ends.
 */
package com.brabenia.associationassistant.ui.certificate.SingleCertificate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 从原图位置放大到全屏（transformIn，mode 1），再缩回原位置（transformOut，mode 2）的图片
 */
public class SmoothImageView extends ImageView {

    public interface TransformListener {
        void onTransformComplete(int mode);
    }

    private int mOriginalWidth, mOriginalHeight, mOriginalLocationX, mOriginalLocationY;
    private TransformListener mTransformListener;

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    public void setOnTransformListener(TransformListener listener) {
        mTransformListener = listener;
    }

    public void transformIn() {
        // The work is posted so that getWidth and getHeight are already measured when the start
        // scale is computed.
        post(() -> {
            setPivotX(mOriginalLocationX);
            setPivotY(mOriginalLocationY);
            setScaleX(originalScale(mOriginalWidth, getWidth()));
            setScaleY(originalScale(mOriginalHeight, getHeight()));
            animate().scaleX(1).scaleY(1).setDuration(300).withEndAction(() -> complete(1));
        });
    }

    public void transformOut() {
        animate().scaleX(originalScale(mOriginalWidth, getWidth())).scaleY(originalScale(mOriginalHeight, getHeight()))
                .setDuration(300).withEndAction(() -> complete(2));
    }

    /**
     * Returns the ratio of thumbnail size to current size, capped at 1. For example, 200 over 1080
     * gives about 0.185. A zero or negative size on either side falls back to 0.5.
     */
    private float originalScale(int original, int now) {
        return original <= 0 || now <= 0 ? 0.5f : Math.min(1f, (float) original / now);
    }

    private void complete(int mode) {
        if (mTransformListener != null) mTransformListener.onTransformComplete(mode);
    }
}
