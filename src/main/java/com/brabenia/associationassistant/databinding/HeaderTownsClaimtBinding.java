/*
 * Gives screens a typed way to inflate R.layout.header_towns_claimt, or to attach to a copy of it
 * that was already inflated, always through the default DataBindingComponent. No view fields or
 * variables are declared here, so callers get only what ViewDataBinding itself offers, such as
 * getRoot.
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
 * Binding type of R.layout.header_towns_claimt that screens hold; HeaderTownsClaimtBindingImpl is the one the mapper creates.
 */
public abstract class HeaderTownsClaimtBinding extends ViewDataBinding {
  protected HeaderTownsClaimtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root as a child, as with
    // LayoutInflater.
    return ViewDataBinding.<HeaderTownsClaimtBinding>inflateInternal(inflater, R.layout.header_towns_claimt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the view is
    // returned unattached.
    return ViewDataBinding.<HeaderTownsClaimtBinding>inflateInternal(inflater, R.layout.header_towns_claimt, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderTownsClaimtBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from header_towns_claimt.
    return (HeaderTownsClaimtBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_towns_claimt);
  }
}
