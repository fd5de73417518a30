/*
 * Holds the CommentSingleBean shown by one item_article_comment row, plus the static ways to
 * inflate or bind that layout. Callers set the bean through setModel, which the subclass
 * implements so that storing it also marks the row for rebinding. getModel only reads mModel back.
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
 * Base of the item_article_comment binding: one comment row, all of it drawn from model.
 */
public abstract class ItemArticleCommentBinding extends ViewDataBinding {
  @Bindable
  protected CommentSingleBean mModel;

  /**
   * The subclass finds every row view by binding tag, so none needs to be passed in here.
   */
  protected ItemArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, in which case every bound view of the row receives null.
   */
  public abstract void setModel(@Nullable CommentSingleBean Model);

  @Nullable
  public CommentSingleBean getModel() {
    // Returns the last value passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemArticleCommentBinding>inflateInternal(inflater, R.layout.item_article_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemArticleCommentBinding>inflateInternal(inflater, R.layout.item_article_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleCommentBinding bind(@NonNull View view) {
    return (ItemArticleCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_article_comment);
  }
}
