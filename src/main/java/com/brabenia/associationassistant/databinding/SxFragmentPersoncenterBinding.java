/*
 * Declares the binding for the sx_fragment_personcenter layout, which exposes a single ListView
 * handle and no bindable variables. Its static inflate and bind factories all resolve to that one
 * layout id and return the concrete binding, and the caller fills the list directly.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public abstract class SxFragmentPersoncenterBinding extends ViewDataBinding {
  /**
   * The list's adapter and contents are left to the caller, because no binding expression touches
   * this view.
   */
  @NonNull
  public final ListView listview;

  protected SxFragmentPersoncenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  /**
   * The three-argument form uses the default component; attachToRoot decides whether the view
   * joins root.
   */
  @NonNull
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass the same layout id, so the returned binding always matches this
    // layout.
    return ViewDataBinding.<SxFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_fragment_personcenter, root, attachToRoot, component);
  }

  @NonNull
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SxFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_fragment_personcenter, null, false, component);
  }

  /**
   * bind expects a view that is already inflated from sx_fragment_personcenter, and it is cast to
   * this type.
   */
  public static SxFragmentPersoncenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SxFragmentPersoncenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SxFragmentPersoncenterBinding)bind(component, view, R.layout.sx_fragment_personcenter);
  }
}
