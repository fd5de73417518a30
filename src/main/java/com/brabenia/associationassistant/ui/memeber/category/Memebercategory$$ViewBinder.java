/*
 * Standalone view binder for the member category list. bind looks up list_view, assigns it to the
 * activity's listView field and returns an unbinder that later clears that field. The unbinder
 * holds the target only until its first unbind.
 */
package com.brabenia.associationassistant.ui.memeber.category;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class Memebercategory$$ViewBinder<T extends Memebercategory> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Memebercategory> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one nulled target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      // Dropping the reference lets the activity be collected and marks the bindings as cleared.
      this.target = null;
    }

    protected void unbind(T target) {
      target.listView = null;
    }
  }
}
