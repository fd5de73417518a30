/*
 * Binds the four view fields of an ArticleFragment from a view hierarchy and returns an unbinder
 * that sets them back to null. bind looks up each id, casts the view into its field, and hands
 * back an InnerUnbinder that holds the target. That unbinder clears the fields once and then
 * forgets the target, so a second unbind call throws.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.Kanner;
import com.brabenia.associationassistant.view.view.SimpleSwipeRefreshLayout;

public class ArticleFragment$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.singleAssociation.article.ArticleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. A required lookup that fails throws, so a layout
    // missing one id stops binding partway, with the earlier fields already set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.kanner, "field 'mKanner'");
    target.mKanner = finder.castView(view, R.id.kanner, "field 'mKanner'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.singleAssociation.article.ArticleFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so each unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPager = null;
      target.mKanner = null;
      target.mSwipeRefreshLayout = null;
    }
  }
}
