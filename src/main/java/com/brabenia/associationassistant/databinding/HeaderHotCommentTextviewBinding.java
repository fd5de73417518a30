/*
 * Base binding of header_hot_comment_textview with no view fields and no variables. It only
 * carries the static entry points, each passing this layout id and the default component to
 * ViewDataBinding.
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
 * Binding type of R.layout.header_hot_comment_textview that screens hold; HeaderHotCommentTextviewBindingImpl is the one the mapper creates.
 */
public abstract class HeaderHotCommentTextviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount passes straight through, and HeaderHotCommentTextviewBindingImpl gives zero.
   */
  protected HeaderHotCommentTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderHotCommentTextviewBinding>inflateInternal(inflater, R.layout.header_hot_comment_textview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderHotCommentTextviewBinding>inflateInternal(inflater, R.layout.header_hot_comment_textview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from this layout, so no views are created.
   */
  public static HeaderHotCommentTextviewBinding bind(@NonNull View view) {
    return (HeaderHotCommentTextviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_hot_comment_textview);
  }
}
