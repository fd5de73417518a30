/*
 * Typed entry points for R.layout.header_towns_sort. inflate builds the layout and its binding in
 * one step, while bind wraps a view that was inflated earlier. Every path passes
 * DataBindingUtil.getDefaultComponent(), and the type adds no view fields or variables of its own.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding type of R.layout.header_towns_sort that screens hold; HeaderTownsSortBindingImpl is the one the mapper creates.
 */
public abstract class HeaderTownsSortBinding extends ViewDataBinding {
  protected HeaderTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<HeaderTownsSortBinding>inflateInternal(inflater, R.layout.header_towns_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderTownsSortBinding>inflateInternal(inflater, R.layout.header_towns_sort, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderTownsSortBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from header_towns_sort.
    return (HeaderTownsSortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_towns_sort);
  }
}
