/*
 * Binds the views with ids toolbar and webView into ArticleDetailActivity's toolbar and mWebView
 * fields, after the base activity binder has bound its own fields. Unbinding runs the base unbind
 * first, then sets both fields to null.
 */
package com.brabenia.associationassistant.ui.article.detail;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity$$ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The base bind binds the inherited fields and builds the unbinder through createUnbinder,
    // which is why the cast to InnerUnbinder holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception naming the field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ArticleDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }


    /**
     * Clearing the fields lets the activity's views be garbage collected once the binding is
     * released.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.toolbar = null;
      target.mWebView = null;
    }
  }
}
