/*
 * Shows one favorited article in a row. setArticel stores the list item, raises bit 0x1 and
 * requests a rebind. executeBindings then reads the item's favorite class to fill the title view
 * and a combined source-and-date view. This class extends ViewDataBinding directly, so setArticel
 * is its own public method rather than an override.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_favorite_article: the favoured article's title and its source and date.
 */
public class ItemFavoriteArticleBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds the last item passed to setArticel, which may be null.
     */
    @Nullable
    private com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean mArticel;

    public ItemFavoriteArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout at index 0 and the two text views at
        // indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, while 0x1 is kept for the article.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the articel id is applied; other ids return false and leave the state unchanged.
        if (com.brabenia.associationassistant.BR.articel == variableId) {
            setArticel((com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticel(@Nullable com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean Articel) {
        this.mArticel = Articel;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brabenia.associationassistant.BR.articel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null article gives a null favorite class, which skips the whole update below.
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean favoriteClass =
                mArticel == null ? null : mArticel.getFavoriteClass();
        // Mask 0x3 accepts either bit, so both setArticel (0x1) and invalidateAll (0x2) lead to
        // new text whenever a favorite class exists.
        if ((dirtyFlags & 0x3L) != 0 && favoriteClass != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, favoriteClass.getTitle());
            // The source and creation date are joined with one space; for example, source "A" and
            // date "B" give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favoriteClass.getOriginate() + " " + favoriteClass.getCreateDate());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
