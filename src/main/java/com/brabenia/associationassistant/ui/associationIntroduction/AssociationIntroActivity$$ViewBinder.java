/*
 * Binds the five views of the association intro screen into the activity's fields, layered on the
 * base activity binder, and clears them again on unbind. bind first runs the base binder, then
 * looks up each view by id and casts it to the field's type. The unbinder releases the base fields
 * first, then these five.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity$$ViewBinder;

public class AssociationIntroActivity$$ViewBinder<T extends AssociationIntroActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on the base bind returning the unbinder built by createUnbinder, which this
    // class overrides below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails, quoting the field description, if the inflated layout has no view
    // with this id, so the layout must be set before bind is called.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.association_des, "field 'associationDes'");
    target.associationDes = finder.castView(view, R.id.association_des, "field 'associationDes'");

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AssociationIntroActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Base fields are released first; after this the activity no longer holds any of these views.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.title = null;
      target.toolbar = null;
      target.icon = null;
      target.nameTv = null;
      target.associationDes = null;
    }
  }
}
