/*
 * Declares the typed binding for item_article_drafts: a public tvDelete view and an
 * ArticleDetailModelV2 held in mModel. The subclass passes tvDelete to the constructor and
 * implements setModel, while getModel returns the stored value. inflate and bind obtain that
 * subclass for a new or an existing view.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;

/**
 * Base for the row of the user's articles and drafts: the article's title and a delete button.
 */
public abstract class ItemArticleDraftsBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can reach the delete view without calling findViewById.
   */
  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected ArticleDetailModelV2 mModel;

  protected ItemArticleDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  /**
   * The subclass's version also flags the row as dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ArticleDetailModelV2 Model);

  @Nullable
  public ArticleDetailModelV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemArticleDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemArticleDraftsBinding>inflateInternal(inflater, R.layout.item_article_drafts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleDraftsBinding bind(@NonNull View view) {
    return (ItemArticleDraftsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_article_drafts);
  }
}
