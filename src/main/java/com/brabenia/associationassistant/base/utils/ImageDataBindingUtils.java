/*
 * Lets data-binding layouts set an image by URL through an imageLoader attribute.
 */
package com.brabenia.associationassistant.base.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.brabenia.associationassistant.base.BitmapTools;

/**
 * The imageLoader binding adapter of the data-binding layouts.
 */
public class ImageDataBindingUtils {
    @BindingAdapter("imageLoader")
    public static void imageLoader(ImageView imageView, String url) {
        // Loading itself is left to BitmapTools.display with the bound url.
        BitmapTools.display(imageView, url);
    }
}
