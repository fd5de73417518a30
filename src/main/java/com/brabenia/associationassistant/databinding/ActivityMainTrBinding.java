/*
 * Holds the four views of R.layout.activity_main_tr that a screen reaches directly: the back
 * button, tab strip, share text and view pager. Static factories inflate the layout or bind an
 * existing view through the default binding component. The layout declares no bound variables, so
 * the binding only gives typed access to views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_main_tr that screens reach; ActivityMainTrBindingImpl fills them.
 */
public abstract class ActivityMainTrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The views arrive already resolved by the subclass and stay fixed for the binding's life.
   */
  protected ActivityMainTrBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, TabLayout tl, TextView tvShare, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tl = tl;
    this.tvShare = tvShare;
    this.vpContent = vpContent;
  }

  /**
   * Returns the binding; its root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainTrBinding>inflateInternal(inflater, R.layout.activity_main_tr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not applied
    // here.
    return ViewDataBinding.<ActivityMainTrBinding>inflateInternal(inflater, R.layout.activity_main_tr, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_main_tr inflation.
   */
  public static ActivityMainTrBinding bind(@NonNull View view) {
    return (ActivityMainTrBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_tr);
  }
}
