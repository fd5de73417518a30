/*
 * Looks up the header, player, list and button views of a VideoDetailActivity by resource id and
 * stores them in its fields. It then routes clicks from four of those views, and from the root
 * view, to the activity's onClick handlers. Each lookup throws an exception naming the field if
 * the view is missing or has the wrong type. The clicked views and the root are kept in fields so
 * that unbind can remove their listeners and clear every bound field, and unbind may run only once
 * per binding.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoDetailActivity target;

  /**
   * Held only so that unbind can detach the listener set on this view.
   */
  private View backBtnClickView;

  private View tvReplyClickView;

  private View commentCountClickView;

  private View favoriteClickView;

  private View viewSource;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    target.videoHeaderView = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'videoHeaderView'", RelativeLayout.class);
    target.mJCVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.custom_videoplayer, "field 'mJCVideoPlayerStandard'", JzvdStd.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", LoadMoreListView.class);
    // Reused for each view that gets both a field and a click listener; the view is found untyped
    // first so that the same instance can be cast for the field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, and the clicked
    // view is passed through so that onClick can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReply, "field 'tvReply' and method 'onClick'");
    target.tvReply = Utils.castView(view, R.id.tvReply, "field 'tvReply'", TextView.class);
    tvReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_comment_count, "field 'textviewCommentCount' and method 'onClick'");
    target.textviewCommentCount = Utils.castView(view, R.id.textview_comment_count, "field 'textviewCommentCount'", TextView.class);
    commentCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no click listener is attached to this view here.
    target.checkboxAttention = Utils.findRequiredViewAsType(source, R.id.checkbox_attention, "field 'checkboxAttention'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.checkbox_favorite, "field 'checkboxFavorite' and method 'onClick'");
    target.checkboxFavorite = Utils.castView(view, R.id.checkbox_favorite, "field 'checkboxFavorite'", CheckBox.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSource = source;
    // The root view gets the no-argument onClick, which is separate from the per-view
    // onClick(View) used above.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the target's fields and detaches every listener set in the constructor, so this binding
   * no longer references the activity or its views; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.videoHeaderView = null;
    target.mJCVideoPlayerStandard = null;
    target.mListview = null;
    target.backBtn = null;
    target.tvReply = null;
    target.textviewCommentCount = null;
    target.checkboxAttention = null;
    target.checkboxFavorite = null;

    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    tvReplyClickView.setOnClickListener(null);
    tvReplyClickView = null;
    commentCountClickView.setOnClickListener(null);
    commentCountClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
