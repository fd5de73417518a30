/* Stand-in for the youth Banner 1.x API (only 2.x, with another API, is served): a paged image banner. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Shows one banner image; subclasses load the path into the view. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
