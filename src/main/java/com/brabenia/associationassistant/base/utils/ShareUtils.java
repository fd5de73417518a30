package com.brabenia.associationassistant.base.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Opens the share board for a page, a video or an image.
 */
public class ShareUtils {
    /** Shares the page url with its title, text and picture imageUrl. */
    public static void showShare(Activity activity, String title, String text, String imageUrl, String url) {
        board(activity, title, text, imageUrl).withTargetUrl(url).open();
    }

    public static void shareVideo(Activity activity, String title, String text, String imageUrl, String url) {
        showShare(activity, title, text, imageUrl, url);
    }

    /** Shares the picture imageUrl itself. */
    public static void shareImage(Activity activity, String title, String text, String imageUrl, String url) {
        board(activity, title, text, imageUrl).open();
    }

    private static ShareAction board(Activity activity, String title, String text, String imageUrl) {
        return new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(title)
                .withText(text)
                .withMedia(new UMImage(activity, imageUrl));
    }
}
