/*
 * Connects the member-info activity's layout views to its fields and click handler, and undoes
 * that later. bind lets the base binder run first and gets back the unbinder made by
 * createUnbinder. It then looks up each required view by id and casts it into the activity field.
 * The four clickable views also get a debounced listener that forwards to the activity's onClick,
 * and InnerUnbinder keeps them so unbind can detach those listeners.
 */
package com.brabenia.associationassistant.ui.memberinfoperfect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity$$ViewBinder;

public class MemberInfoPerfectActivity$$ViewBinder<T extends com.brabenia.associationassistant.ui.memberinfoperfect.MemberInfoPerfectActivity> extends com.brabenia.associationassistant.base.BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the base bind returning what createUnbinder builds, and createUnbinder
    // below returns this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error, so a renamed id breaks binding when the activity is created instead of
    // leaving a null field.
    target.mNameEt = finder.castView(finder.findRequiredView(source, R.id.name_et, "field 'mNameEt'"), R.id.name_et, "field 'mNameEt'");
    target.mContactEt = finder.castView(finder.findRequiredView(source, R.id.contact_et, "field 'mContactEt'"), R.id.contact_et, "field 'mContactEt'");
    target.mTelEt = finder.castView(finder.findRequiredView(source, R.id.tel_et, "field 'mTelEt'"), R.id.tel_et, "field 'mTelEt'");
    // Kept in a local so the same view is cast into the field, saved in the unbinder for later
    // listener removal, and given the listener.
    view = finder.findRequiredView(source, R.id.address_et, "field 'mAddressEt' and method 'onClick'");
    target.mAddressEt = finder.castView(view, R.id.address_et, "field 'mAddressEt'");
    unbinder.addressEtView = view;
    // DebouncingOnClickListener drops a click that lands before the previous one is handled, so a
    // double tap opens one picker; every clickable view calls the same onClick, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Free-text field, so it is bound without a listener.
    target.mAddressDetailEt = finder.castView(finder.findRequiredView(source, R.id.address_detail_et, "field 'mAddressDetailEt'"), R.id.address_detail_et, "field 'mAddressDetailEt'");
    view = finder.findRequiredView(source, R.id.category_et, "field 'mCategoryEt' and method 'onClick'");
    target.mCategoryEt = finder.castView(view, R.id.category_et, "field 'mCategoryEt'");
    unbinder.categoryEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.association_name_et, "field 'mAssociationNameEt' and method 'onClick'");
    target.mAssociationNameEt = finder.castView(view, R.id.association_name_et, "field 'mAssociationNameEt'");
    unbinder.associationNameEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
    unbinder.commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  @Override protected MemberInfoPerfectActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.memberinfoperfect.MemberInfoPerfectActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View addressEtView;

    View categoryEtView;

    View associationNameEtView;

    View commitBtnView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Listeners are cleared through the views saved at bind time, not the target fields, so
     * nulling the fields first or last makes no difference.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.mNameEt = null;
      target.mContactEt = null;
      target.mTelEt = null;
      addressEtView.setOnClickListener(null);
      target.mAddressEt = null;
      target.mAddressDetailEt = null;
      categoryEtView.setOnClickListener(null);
      target.mCategoryEt = null;
      associationNameEtView.setOnClickListener(null);
      target.mAssociationNameEt = null;
      commitBtnView.setOnClickListener(null);
      target.mCommitBtn = null;
    }
  }
}
