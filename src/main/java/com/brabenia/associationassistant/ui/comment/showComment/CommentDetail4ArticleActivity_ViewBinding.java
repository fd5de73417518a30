/*
 * Butter Knife binding that finds CommentDetail4ArticleActivity's listView by R.id.list_view, on
 * top of the base activity's bindings, and clears it again on unbind.
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import android.view.View;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

/**
 * Binds the reply list of CommentDetail4ArticleActivity.
 */
public class CommentDetail4ArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentDetail4ArticleActivity target;

  public CommentDetail4ArticleActivity_ViewBinding(CommentDetail4ArticleActivity target) {
    // Without an explicit root view, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetail4ArticleActivity_ViewBinding(CommentDetail4ArticleActivity target, View source) {
    super(target, source);
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    CommentDetail4ArticleActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // The parent's bindings are cleared only after this class's own field.
    super.unbind();
  }
}
