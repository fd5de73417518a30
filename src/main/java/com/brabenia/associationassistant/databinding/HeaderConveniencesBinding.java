/*
 * Gives the header_conveniences binding one bindable value, a ConveniencesFragment, with a stored
 * getter and an abstract setter for the subclass, and no view fields at all. Static inflate and
 * bind methods create instances through ViewDataBinding with the default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.consulting.ConveniencesFragment;

/**
 * Base of the header_conveniences binding: no view fields, only the fragment whose actions the
 * six buttons call.
 */
public abstract class HeaderConveniencesBinding extends ViewDataBinding {
  /**
   * This is a strong reference, so the fragment stays reachable while the binding holds it.
   */
  @Bindable
  protected ConveniencesFragment mFragment;

  protected HeaderConveniencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, and getFragment then returns the last one stored, null
   * included.
   */
  public abstract void setFragment(@Nullable ConveniencesFragment Fragment);

  @Nullable
  public ConveniencesFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderConveniencesBinding>inflateInternal(inflater, R.layout.header_conveniences, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the header root gets no layout parameters until it is attached.
   */
  @NonNull
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderConveniencesBinding>inflateInternal(inflater, R.layout.header_conveniences, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderConveniencesBinding bind(@NonNull View view) {
    return (HeaderConveniencesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_conveniences);
  }
}
