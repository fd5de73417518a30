/*
 * Holds the area and category filter rows of R.layout.header_towns_filter, each a LinearLayout
 * with a TextView, as public final fields that screens use directly. The subclass passes the four
 * views up through the protected constructor once, so the fields never change after construction.
 * The static inflate and bind methods create or find that subclass through the default
 * DataBindingComponent.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Views of R.layout.header_towns_filter that screens reach; HeaderTownsFilterBindingImpl fills them.
 */
public abstract class HeaderTownsFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * HeaderTownsFilterBindingImpl passes 0. The four views arrive in parameter order, which need
   * not match their binding slots.
   */
  protected HeaderTownsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llArea, LinearLayout llCategory, TextView tvArea, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llArea = llArea;
    this.llCategory = llCategory;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderTownsFilterBinding>inflateInternal(inflater, R.layout.header_towns_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<HeaderTownsFilterBinding>inflateInternal(inflater, R.layout.header_towns_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderTownsFilterBinding bind(@NonNull View view) {
    return (HeaderTownsFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_towns_filter);
  }
}
