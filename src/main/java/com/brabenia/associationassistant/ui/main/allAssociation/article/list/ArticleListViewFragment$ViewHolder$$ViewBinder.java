/*
 * Fills a list row holder's five views from an inflated item layout and returns an Unbinder that
 * can clear them again. The ViewHolder constructor runs this once for each newly inflated row.
 * Recycled rows reuse their holder and skip these lookups.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class ArticleListViewFragment$ViewHolder$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Each lookup fails if item_article lacks the id. Adding or renaming a view in that layout
    // means changing this binder and the ViewHolder fields together.
    target.iconIv = finder.castView(finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'"), R.id.icon_iv, "field 'iconIv'");
    target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    target.contentTv = finder.castView(finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
    target.authorTv = finder.castView(finder.findRequiredView(source, R.id.author_tv, "field 'authorTv'"), R.id.author_tv, "field 'authorTv'");
    target.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"), R.id.time_tv, "field 'timeTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls the target reference, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the five view fields are nulled; the holder object itself is left as it is.
     */
    protected void unbind(T target) {
      target.iconIv = null;
      target.titleTv = null;
      target.contentTv = null;
      target.authorTv = null;
      target.timeTv = null;
    }
  }
}
