/*
 * Exposes 27 views of R.layout.fragment_personcenter as public final fields, so callers reach them
 * without lookups; it holds no bindable values. The constructor only stores what a subclass
 * passes, in the order of its parameter list, so the subclass must hand each view to the matching
 * parameter. The static methods return a binding for that layout by inflating it, with or without
 * a parent, or by binding a view that is already inflated. Each of them uses the default
 * DataBindingComponent.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Views of R.layout.fragment_personcenter that screens reach; FragmentPersoncenterBindingImpl fills them.
 */
public abstract class FragmentPersoncenterBinding extends ViewDataBinding {
  /**
   * These fields are fixed once the constructor runs; a rebind never swaps them for other views.
   */
  @NonNull
  public final ImageView ivInvitationFrend;

  @NonNull
  public final ImageView ivUsericon;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llContributeTask;

  @NonNull
  public final LinearLayout llConvenience;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final LinearLayout llFavotr;

  @NonNull
  public final LinearLayout llGhbusiness;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llInviteFrends;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final LinearLayout llUnlogin;

  @NonNull
  public final LinearLayout llUserFeedback;

  @NonNull
  public final LinearLayout llUserService;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final RelativeLayout rlItem00;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGvToday;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWallet;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * FragmentPersoncenterBindingImpl passes 0.
   */
  protected FragmentPersoncenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInvitationFrend, ImageView ivUsericon, ListView listview, LinearLayout llContributeTask, LinearLayout llConvenience, LinearLayout llCoupon, LinearLayout llDailyTask, LinearLayout llFavotr, LinearLayout llGhbusiness, LinearLayout llGz, LinearLayout llHotel, LinearLayout llInviteFrends, LinearLayout llLogin, LinearLayout llMall, LinearLayout llScenic, LinearLayout llStrategy, LinearLayout llUnlogin, LinearLayout llUserFeedback, LinearLayout llUserService, LinearLayout llWallet, RelativeLayout rlItem00, RelativeLayout rlUser, TextView tvCoupon, TextView tvGvToday, TextView tvGz, TextView tvSetting, TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvitationFrend = ivInvitationFrend;
    this.ivUsericon = ivUsericon;
    this.listview = listview;
    this.llContributeTask = llContributeTask;
    this.llConvenience = llConvenience;
    this.llCoupon = llCoupon;
    this.llDailyTask = llDailyTask;
    this.llFavotr = llFavotr;
    this.llGhbusiness = llGhbusiness;
    this.llGz = llGz;
    this.llHotel = llHotel;
    this.llInviteFrends = llInviteFrends;
    this.llLogin = llLogin;
    this.llMall = llMall;
    this.llScenic = llScenic;
    this.llStrategy = llStrategy;
    this.llUnlogin = llUnlogin;
    this.llUserFeedback = llUserFeedback;
    this.llUserService = llUserService;
    this.llWallet = llWallet;
    this.rlItem00 = rlItem00;
    this.rlUser = rlUser;
    this.tvCoupon = tvCoupon;
    this.tvGvToday = tvGvToday;
    this.tvGz = tvGz;
    this.tvSetting = tvSetting;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentPersoncenterBinding>inflateInternal(inflater, R.layout.fragment_personcenter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until the caller attaches it.
    return ViewDataBinding.<FragmentPersoncenterBinding>inflateInternal(inflater, R.layout.fragment_personcenter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersoncenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_personcenter and reuses that hierarchy
    // instead of building a new one.
    return (FragmentPersoncenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personcenter);
  }
}
