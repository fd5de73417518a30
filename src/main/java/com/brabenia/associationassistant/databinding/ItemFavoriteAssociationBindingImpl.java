/*
 * Binds one favorites-list entry for an association to its row layout, copying the favorite's
 * name, address, contact telephone and cover picture into three text views and one image view.
 * setArticel stores the entry, raises dirty bit 0x1 and requests a rebind. The binding framework
 * later runs executeBindings, which takes and clears the dirty bits under the object lock. It then
 * walks from the entry to its favoriteClass with null checks at each step and pushes the four
 * values, or nulls, to the views. The constructor resolves the views from the inflated tree and
 * calls invalidateAll so the first pass writes every view.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

public class ItemFavoriteAssociationBindingImpl extends ItemFavoriteAssociationBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * looked up only by id; every mapped view is one the bindings write to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemFavoriteAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree; the casts below fix the
        // slots as 0 root layout, 1 icon, 2 name, 3 telephone, 4 address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already located these views, so their tags are cleared and left free for
        // other use.
        this.addressTextview.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextview.setTag(null);
        this.telTextview.setTag(null);
        // Associates the root view with this binding object so a later bind on the same view can
        // reuse it.
        setRootTag(root);
        // Marks every view dirty so the first executeBindings writes all four values even if
        // setArticel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping a pending 0x1 bit loses nothing, because
                // executeBindings tests the mask 0x3 and 0x2 alone already passes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // articel is the only variable this layout accepts; any other id returns false, and an
        // object of the wrong type fails the cast with a ClassCastException.
        if (BR.articel == variableId) {
            setArticel((com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticel(@Nullable com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean Article) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after clearing the flags.
        this.mArticel = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property about the change, then schedules
        // executeBindings rather than binding immediately.
        notifyPropertyChanged(BR.articel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articelFavoriteClassNameString = null;
        java.lang.String articelFavoriteClassAddressString = null;
        java.lang.String articelFavoriteClassCoverPictureString = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean articel = mArticel;
        java.lang.String articelFavoriteClassContactsTelString = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean articelFavoriteClass = null;

        // Mask 0x3 matches either a new articel (0x1) or a full rebind (0x2); with neither set,
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, or an entry whose favoriteClass is null, all four values stay
                // null and the views are written with null.
                if (articel != null) {
                    // read articel.favoriteClass
                    articelFavoriteClass = articel.getFavoriteClass();
                }


                if (articelFavoriteClass != null) {
                    // read articel.favoriteClass.name
                    articelFavoriteClassNameString = articelFavoriteClass.getName();
                    // read articel.favoriteClass.address
                    articelFavoriteClassAddressString = articelFavoriteClass.getAddress();
                    // read articel.favoriteClass.coverPicture
                    articelFavoriteClassCoverPictureString = articelFavoriteClass.getCoverPicture();
                    // read articel.favoriteClass.contactsTel
                    articelFavoriteClassContactsTelString = articelFavoriteClass.getContactsTel();
                }
        }
        // The same mask as above, so the values just read are always written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextview, articelFavoriteClassAddressString);
            // The cover picture string goes to the image view through the project's imageLoader
            // adapter, not a standard setter.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconImageView, articelFavoriteClassCoverPictureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, articelFavoriteClassNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telTextview, articelFavoriteClassContactsTelString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articel
        flag 1 (0x2L): null
    flag mapping end*/
}
