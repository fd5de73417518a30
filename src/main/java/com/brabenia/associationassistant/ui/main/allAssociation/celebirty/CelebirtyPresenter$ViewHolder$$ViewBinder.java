/*
 * Binds a list row's five views (icon, name, job title, unit and achievement) into a
 * CelebirtyPresenter.ViewHolder, looking each one up by id under the given root. The returned
 * unbinder nulls all five fields once. Calling unbind twice throws, because the target is cleared
 * after the first call.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class CelebirtyPresenter$ViewHolder$$ViewBinder<T extends CelebirtyPresenter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws with the field name in its message if the id is missing, so the row
    // layout must contain all five ids.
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
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CelebirtyPresenter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Holding the target until unbind lets the fields be released while the holder still exists;
      // a second call finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iconIv = null;
      target.nameTv = null;
      target.jobTitleTv = null;
      target.unitTextview = null;
      target.achievementTextView = null;
    }
  }
}
