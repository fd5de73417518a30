/*
 * Assigns the player, back button, tab layout and view pager of VideoDetailV2Activity by resource
 * id from the given root, throwing with the field name if any view is absent or has the wrong
 * type. No listeners are set, so unbind only nulls those four fields and rejects a second call.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

public class VideoDetailV2Activity_ViewBinding implements Unbinder {
  private VideoDetailV2Activity target;

  /**
   * Uses the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public VideoDetailV2Activity_ViewBinding(VideoDetailV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailV2Activity_ViewBinding(VideoDetailV2Activity target, View source) {
    this.target = target;

    target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.custom_videoplayer, "field 'jzVideoPlayerStandard'", JzvdStd.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.jzVideoPlayerStandard = null;
    target.backBtn = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
