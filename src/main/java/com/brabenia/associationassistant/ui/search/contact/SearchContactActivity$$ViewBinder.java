/*
 * Binds the contact search screen's input field, search button and result list on top of the base
 * activity binder, and wires the button to the activity's onClick. unbind clears the base bindings
 * first, then detaches the click listener and nulls these fields.
 */
package com.brabenia.associationassistant.ui.search.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity$$ViewBinder;

public class SearchContactActivity$$ViewBinder<T extends SearchContactActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.search_word_ET, "field 'searchWordET'");
    target.searchWordET = finder.castView(view, R.id.search_word_ET, "field 'searchWordET'");
    // One view serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    // The button view is kept so that unbind can remove the listener, which holds a reference to
    // target.
    unbinder.searchBtnView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contacts_lv, "field 'contactsLv'");
    target.contactsLv = finder.castView(view, R.id.contacts_lv, "field 'contactsLv'");

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchContactActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View searchBtnView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.searchWordET = null;

      // Clearing the listener stops a later click from reaching the unbound activity.
      searchBtnView.setOnClickListener(null);
      target.searchBtn = null;
      target.contactsLv = null;
    }
  }
}
