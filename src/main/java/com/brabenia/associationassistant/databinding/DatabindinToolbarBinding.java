/*
 * Declares the toolbar view and the bindable title that a subclass writes onto it. Its static
 * methods give a binding for R.layout.databindin_toolbar, either by inflating the layout with or
 * without a parent or by binding a view that is already inflated. Each of them uses the default
 * DataBindingComponent.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Base of the databindin_toolbar binding, the toolbar that screens include; title is its text.
 */
public abstract class DatabindinToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setTitle; it stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected DatabindinToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; getTitle returns the
   * stored field even before that rebind runs.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DatabindinToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DatabindinToolbarBinding>inflateInternal(inflater, R.layout.databindin_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatabindinToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<DatabindinToolbarBinding>inflateInternal(inflater, R.layout.databindin_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DatabindinToolbarBinding bind(@NonNull View view) {
    return (DatabindinToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.databindin_toolbar);
  }
}
