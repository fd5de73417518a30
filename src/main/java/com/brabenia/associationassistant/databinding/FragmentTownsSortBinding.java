/*
 * Exposes the RecyclerView and the SelectMenuView of fragment_towns_sort and creates bindings for
 * that layout, either by inflating it or by binding an existing tree; all three routes go through
 * ViewDataBinding with the default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;

/**
 * Views of R.layout.fragment_towns_sort that screens reach; FragmentTownsSortBindingImpl fills them.
 */
public abstract class FragmentTownsSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectMenuView selectMenuView;

  /**
   * Views arrive in a fixed order, list first and then menu, and the subclass must keep that
   * order.
   */
  protected FragmentTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SelectMenuView selectMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectMenuView = selectMenuView;
  }

  @NonNull
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTownsSortBinding>inflateInternal(inflater, R.layout.fragment_towns_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTownsSortBinding>inflateInternal(inflater, R.layout.fragment_towns_sort, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to the base type, so callers see only the two fields above.
   */
  public static FragmentTownsSortBinding bind(@NonNull View view) {
    return (FragmentTownsSortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_towns_sort);
  }
}
