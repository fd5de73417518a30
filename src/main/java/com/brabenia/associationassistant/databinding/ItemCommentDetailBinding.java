/*
 * Declares the typed binding for the reply row: it holds the model and offers inflate and bind
 * factories that go through the default binding component. ItemCommentDetailBindingImpl supplies
 * setModel and the view updates.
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
import com.brabenia.associationassistant.model.CommentSingleBean;

/**
 * Base for one reply row of the comment detail list; its one input is the reply.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {
  /**
   * Subclasses store the reply here, and getModel returns it as is, so it may be null.
   */
  @Bindable
  protected CommentSingleBean mModel;

  protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CommentSingleBean Model);

  @Nullable
  public CommentSingleBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_comment_detail and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentDetailBinding bind(@NonNull View view) {
    return (ItemCommentDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_detail);
  }
}
