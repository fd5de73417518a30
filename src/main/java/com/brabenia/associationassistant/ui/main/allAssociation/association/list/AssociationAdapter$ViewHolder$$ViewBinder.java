/*
 * Fills the four view fields of an AssociationAdapter row holder from an inflated row, and clears
 * them on unbind. Each lookup finds the view by id, fails if it is missing, and casts it to the
 * field's type. The returned unbinder keeps the holder until its one allowed unbind.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;

public class AssociationAdapter$ViewHolder$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted field name is used in the error raised when the view is missing or has the wrong
    // type.
    target.iconImageView = finder.castView(finder.findRequiredView(source, R.id.icon_image_view,
        "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.nameTextview = finder.castView(finder.findRequiredView(source, R.id.name_textview,
        "field 'nameTextview'"), R.id.name_textview, "field 'nameTextview'");
    target.telTextview = finder.castView(finder.findRequiredView(source, R.id.tel_textview,
        "field 'telTextview'"), R.id.tel_textview, "field 'telTextview'");
    target.addressTextview = finder.castView(finder.findRequiredView(source, R.id.address_textview,
        "field 'addressTextview'"), R.id.address_textview, "field 'addressTextview'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind twice throws instead of
      // clearing again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every view field so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.iconImageView = null;
      target.nameTextview = null;
      target.telTextview = null;
      target.addressTextview = null;
    }
  }
}
