/*
 * Assigns the nine views of the video introduction layout to VideoDetailFragment's fields, looking
 * each one up by resource id under the given root view, and clears them again on unbind. A missing
 * or wrongly typed view makes the constructor throw with a message naming the field. No listeners
 * are attached here, so unbind only resets the fields, and it throws if called a second time.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.exp_listview.DetailWebView;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  private VideoDetailFragment target;

  /**
   * Takes the fragment's inflated root explicitly, because a fragment has no window to fall back
   * on.
   */
  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", CheckBox.class);
    target.tvFavorties = Utils.findRequiredViewAsType(source, R.id.tv_favorties, "field 'tvFavorties'", CheckBox.class);
    target.cbLikeCB = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'cbLikeCB'", CheckBox.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DetailWebView.class);
    target.authorTV = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'authorTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.tvName = null;
    target.tvPlayerCount = null;
    target.tvTime = null;
    target.tvShare = null;
    target.tvAttention = null;
    target.tvFavorties = null;
    target.cbLikeCB = null;
    target.webview = null;
    target.authorTV = null;
  }
}
