/*
 * Binds the four views of a similar-video row (icon, title, time and author) onto a
 * VideoDetailActivity.ViewHolder, and nulls them in unbind. The constructor looks up each id in
 * the row view with the stated type. unbind may be called only once.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

/**
 * Fills a similar-video row's ViewHolder from item_video and clears it in unbind.
 */
public class VideoDetailActivity$ViewHolder_ViewBinding implements Unbinder {
    private VideoDetailActivity.ViewHolder target;

    public VideoDetailActivity$ViewHolder_ViewBinding(VideoDetailActivity.ViewHolder target, View source) {
        // Stored so that unbind can reach the holder and detect that it was already cleared.
        this.target = target;

        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailActivity.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconIv = null;
        target.titleTv = null;
        target.timeTv = null;
        target.authorTv = null;
    }
}
