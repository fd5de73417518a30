/*
 * Wires the fragment's list view and swipe-refresh layout from an inflated view and returns an
 * Unbinder that later clears both fields. The fragment calls bind itself in initUI and passes its
 * root view as the source, so both fields are usable only after that call.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class ArticleListViewFragment$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the layout has no view with that id, so the inflated layout must
    // contain both list_view and swipe_refresh_layout. castView then casts the found view to the
    // field's declared type.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears the target reference, so a second call throws instead of nulling
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listView = null;
      target.mSwipeRefreshLayout = null;
    }
  }
}
