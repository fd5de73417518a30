/*
 * Declares the state of the header_attention_detail binding: one check box and four bindable
 * values, title, descript, activity and cover picture. Each getter returns its protected field as
 * last stored. Each setter is abstract, so the subclass decides which views a new value marks
 * dirty and when it rebinds. Instances come from the static inflate and bind methods through
 * ViewDataBinding.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.attention.AttentionDetailActivity;

/**
 * Base of the header_attention_detail binding: the follow check box, and the title, description,
 * cover and activity that HeaderAttentionDetailBindingImpl puts on the header.
 */
public abstract class HeaderAttentionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAttention;

  /**
   * Null until setTitle stores a value; getTitle returns it unchanged, null included.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescript;

  /**
   * This is a strong reference, so the activity stays reachable for as long as this binding holds
   * it.
   */
  @Bindable
  protected AttentionDetailActivity mActivity;

  @Bindable
  protected String mCoverPicture;

  /**
   * The subclass passes the check box it found, and the four values start null.
   */
  protected HeaderAttentionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAttention = checkboxAttention;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescript(@Nullable String Descript);

  @Nullable
  public String getDescript() {
    return mDescript;
  }

  public abstract void setActivity(@Nullable AttentionDetailActivity Activity);

  @Nullable
  public AttentionDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setCoverPicture(@Nullable String CoverPicture);

  @Nullable
  public String getCoverPicture() {
    return mCoverPicture;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the header is also added to
   * it.
   */
  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderAttentionDetailBinding>inflateInternal(inflater, R.layout.header_attention_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderAttentionDetailBinding>inflateInternal(inflater, R.layout.header_attention_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderAttentionDetailBinding bind(@NonNull View view) {
    return (HeaderAttentionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_attention_detail);
  }
}
