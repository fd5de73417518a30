/*
 * Wires a MineAdaper.ViewHolder to its row view: bind looks up the icon, title and description
 * views by id in the source, casts each to its field's type and stores it on the holder. It then
 * returns an unbinder that later nulls those same three fields.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class MineAdaper$ViewHolder$$ViewBinder<T extends MineAdaper.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails with the quoted field name if the row layout lacks that id, so
    // all three ids must exist in any layout bound here.
    view = finder.findRequiredView(source, R.id.iconIV, "field 'iconIV'");
    target.iconIV = finder.castView(view, R.id.iconIV, "field 'iconIV'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionTv'");
    target.descriptionTv = finder.castView(view, R.id.description_text, "field 'descriptionTv'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MineAdaper.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already nulled and throws instead of touching the holder
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iconIV = null;
      target.titleTv = null;
      target.descriptionTv = null;
    }
  }
}
