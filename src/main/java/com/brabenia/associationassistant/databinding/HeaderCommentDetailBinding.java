/*
 * Declares the view fields and bindable variables for the header_comment_detail layout and leaves
 * the variable setters to a subclass. The static inflate and bind methods resolve that layout
 * resource and return an instance of this type. The overloads without a component parameter pass
 * the default component from DataBindingUtil.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CommentSingleBean;

public abstract class HeaderCommentDetailBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once by the constructor and never changes for the life of the
   * binding.
   */
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewAuther;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewPoint;

  @NonNull
  public final TextView textviewRecomment;

  @NonNull
  public final TextView textviewTime;

  @Bindable
  protected CommentSingleBean mModel;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mName;

  @Bindable
  protected String mCoverPicture;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight through to ViewDataBinding.
   */
  protected HeaderCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewAuther, TextView textviewContent,
      TextView textviewPoint, TextView textviewRecomment, TextView textviewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewAuther = textViewAuther;
    this.textviewContent = textviewContent;
    this.textviewPoint = textviewPoint;
    this.textviewRecomment = textviewRecomment;
    this.textviewTime = textviewTime;
  }

  /**
   * The setters are abstract so the implementation can mark which views must be redrawn. The
   * getters only return the stored value.
   */
  public abstract void setModel(@Nullable CommentSingleBean model);

  @Nullable
  public CommentSingleBean getModel() {
    return mModel;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCoverPicture(@Nullable String CoverPicture);

  @Nullable
  public String getCoverPicture() {
    return mCoverPicture;
  }

  /**
   * When attachToRoot is false, the new view is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCommentDetailBinding>inflateInternal(inflater, R.layout.header_comment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderCommentDetailBinding>inflateInternal(inflater, R.layout.header_comment_detail, null, false, component);
  }

  /**
   * Resolves the binding for an existing view using the default component.
   */
  public static HeaderCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_comment_detail.
    return (HeaderCommentDetailBinding)bind(component, view, R.layout.header_comment_detail);
  }
}
