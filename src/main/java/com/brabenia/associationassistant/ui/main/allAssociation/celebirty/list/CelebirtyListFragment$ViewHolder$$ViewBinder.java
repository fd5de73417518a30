/*
 * Binds the five views of one celebrity row (icon, name, job title, unit and achievement) from an
 * inflated row view into a ViewHolder, in the same find-then-cast way as the fragment's binder,
 * and returns an unbinder that clears them.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class CelebirtyListFragment$ViewHolder$$ViewBinder<T extends CelebirtyListFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and holds the target, but it is returned only if
    // every required view below is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.icon_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.jobTitle_tv, "field 'jobTitleTv'");
    target.jobTitleTv = finder.castView(view, R.id.jobTitle_tv, "field 'jobTitleTv'");
    view = finder.findRequiredView(source, R.id.unit_textview, "field 'unitTextview'");
    target.unitTextview = finder.castView(view, R.id.unit_textview, "field 'unitTextview'");
    view = finder.findRequiredView(source, R.id.achievement_textView, "field 'achievementTextView'");
    target.achievementTextView = finder.castView(view, R.id.achievement_textView, "field 'achievementTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CelebirtyListFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; the check keeps the five fields from being cleared
      // twice and signals the repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * A subclass of the unbinder can override this to clear more, while the final unbind() keeps
     * the guard and the nulling of target.
     */
    protected void unbind(T target) {
      target.iconIv = null;
      target.nameTv = null;
      target.jobTitleTv = null;
      target.unitTextview = null;
      target.achievementTextView = null;
    }
  }
}
