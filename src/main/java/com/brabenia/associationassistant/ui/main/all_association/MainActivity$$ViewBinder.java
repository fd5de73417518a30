/*
 * Binds MainActivity's views by id to its fields and wires its four tab radio buttons to its
 * onClick. It returns an unbinder that undoes both. bind finds each view in source through the
 * Finder, casts it to the field's type and stores it on target. For the clickable buttons it also
 * keeps the view in the unbinder, so the listener can be removed later. The unbinder clears
 * listeners and fields in one pass and works only once.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenia.associationassistant.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Each required lookup throws with the quoted field text when the id is absent, and castView
   * throws when the view has another type. A layout that lacks any of these ids therefore fails
   * here rather than later through a null field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made first so it can collect the clickable views as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.article_radio_button, "field 'articleRadioButton' and method 'onClick'");
    target.articleRadioButton = finder.castView(view, R.id.article_radio_button, "field 'articleRadioButton'");
    // Kept apart from the target's field so unbind can still reach the view to remove its
    // listener.
    unbinder.articleRadioView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending. All four buttons call the same target method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.association_radio_button, "field 'associationRadioButton' and method 'onClick'");
    target.associationRadioButton = finder.castView(view, R.id.association_radio_button, "field 'associationRadioButton'");
    unbinder.associationRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.celebirty_radio_button, "field 'celebirtyRadioButton' and method 'onClick'");
    target.celebirtyRadioButton = finder.castView(view, R.id.celebirty_radio_button, "field 'celebirtyRadioButton'");
    unbinder.celebirtyRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_radio_button, "field 'mineRadioButton' and method 'onClick'");
    target.mineRadioButton = finder.castView(view, R.id.mine_radio_button, "field 'mineRadioButton'");
    unbinder.mineRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.content_frag_layout, "field 'contentFragLayout'");
    target.contentFragLayout = finder.castView(view, R.id.content_frag_layout, "field 'contentFragLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four clickable views that bind fills in before it
   * returns.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View articleRadioView;

    View associationRadioView;

    View celebirtyRadioView;

    View mineRadioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each button's listener is removed before its field is dropped, so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.appBarLayout = null;
      articleRadioView.setOnClickListener(null);
      target.articleRadioButton = null;
      associationRadioView.setOnClickListener(null);
      target.associationRadioButton = null;
      celebirtyRadioView.setOnClickListener(null);
      target.celebirtyRadioButton = null;
      mineRadioView.setOnClickListener(null);
      target.mineRadioButton = null;
      target.contentFragLayout = null;
      target.mTitle = null;
      target.mToolbar = null;
    }
  }
}
