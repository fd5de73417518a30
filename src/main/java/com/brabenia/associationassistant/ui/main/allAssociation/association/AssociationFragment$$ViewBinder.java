/*
 * Binds the tab layout and view pager of an AssociationFragment from its inflated root, and clears
 * them again on unbind. Each lookup finds the view by id, fails if it is missing, and casts it
 * into the fragment's field. bind returns an unbinder that holds the fragment until its one
 * allowed unbind.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class AssociationFragment$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.AssociationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout,
        "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager,
        "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.AssociationFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws rather than clearing
      // twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
