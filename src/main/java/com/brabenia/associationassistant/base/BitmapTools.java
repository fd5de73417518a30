/*
 * Each method starts an asynchronous Glide load of url into the given view, tied to that view's
 * lifecycle through Glide.with(imageView). The methods differ only in the transform they apply.
 */
package com.brabenia.associationassistant.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide.
 */
public class BitmapTools {
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void show(ImageView imageView, String url) {
        // centerCrop scales the image to fill the view and cuts off the overflow; display applies
        // no transform of its own.
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /** url in a circle. */
    public static void displayFullUrlCircre(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    /** url with corners rounded by radius pixels. */
    public static void loadRoundCircleImage(String url, ImageView imageView, int radius) {
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius)).into(imageView);
    }
}
