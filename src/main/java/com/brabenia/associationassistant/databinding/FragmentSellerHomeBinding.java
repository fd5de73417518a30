/*
 * Holds the four views of fragment_seller_home that screens use directly: the entrance layout, the
 * ivFabu button, the load-more list and the swipe-refresh wrapper. Instances come from three
 * static methods, two that inflate the layout and one that binds a tree already inflated. Each
 * hands the layout id and the default binding component to ViewDataBinding, which picks the
 * concrete class.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

/**
 * Views of R.layout.fragment_seller_home; FragmentSellerHomeBindingImpl fills them.
 */
public abstract class FragmentSellerHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeEntrance;

  @NonNull
  public final Button ivFabu;

  @NonNull
  public final LoadMoreListView listview;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The subclass passes the views it found, and _localFieldCount, the number of observed fields,
   * goes straight to ViewDataBinding.
   */
  protected FragmentSellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout homeEntrance, Button ivFabu, LoadMoreListView listview, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeEntrance = homeEntrance;
    this.ivFabu = ivFabu;
    this.listview = listview;
    this.srl = srl;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSellerHomeBinding>inflateInternal(inflater, R.layout.fragment_seller_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSellerHomeBinding>inflateInternal(inflater, R.layout.fragment_seller_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSellerHomeBinding bind(@NonNull View view) {
    return (FragmentSellerHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_seller_home);
  }
}
