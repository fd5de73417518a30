/*
 * Shows a short toast when a share finishes: one for success, one for failure and one for cancel;
 * the start callback does nothing.
 */
package com.brabenia.associationassistant.vendor.share;

import com.brabenia.associationassistant.base.utils.Ts;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user how a share ended.
 */
public class MyUMShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Ts.showShortTime("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The Throwable is neither shown nor logged; the user sees only the failure toast.
        Ts.showShortTime("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Ts.showShortTime("分享取消");
    }
}
