/*
 * Declares the binding for the sx_view_header_mine layout, which exposes six view handles and one
 * bindable SxhlMineFragment variable. The concrete binding implements setFragment, and getFragment
 * returns the last stored value. Its static inflate and bind factories all resolve to the same
 * layout id.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment;

public abstract class SxViewHeaderMineBinding extends ViewDataBinding {
  /**
   * This field and the five after it are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout cardChat;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewRegisterLogin;

  /**
   * The settings control is an ImageButton, despite the textView prefix in its name.
   */
  @NonNull
  public final ImageButton textViewSetting;

  /**
   * This field is nullable and is exposed through getFragment; only the subclass setter writes it.
   */
  @Bindable
  protected SxhlMineFragment mFragment;

  protected SxViewHeaderMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardChat, ImageView iconHeader, TextView textView4, TextView textView6,
      TextView textViewRegisterLogin, ImageButton textViewSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChat = cardChat;
    this.iconHeader = iconHeader;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textViewRegisterLogin = textViewRegisterLogin;
    this.textViewSetting = textViewSetting;
  }

  /**
   * The concrete binding decides how the stored fragment affects the header views.
   */
  public abstract void setFragment(@Nullable SxhlMineFragment Fragment);

  @Nullable
  public SxhlMineFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SxViewHeaderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component and honours attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxViewHeaderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SxViewHeaderMineBinding>inflateInternal(inflater, R.layout.sx_view_header_mine, root, attachToRoot, component);
  }

  @NonNull
  public static SxViewHeaderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxViewHeaderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates without a parent and never attaches, so the caller must add the view
    // somewhere.
    return ViewDataBinding.<SxViewHeaderMineBinding>inflateInternal(inflater, R.layout.sx_view_header_mine, null, false, component);
  }

  public static SxViewHeaderMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SxViewHeaderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for views that are not inflated from sx_view_header_mine.
    return (SxViewHeaderMineBinding)bind(component, view, R.layout.sx_view_header_mine);
  }
}
