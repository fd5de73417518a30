/*
 * Binds one favorites-list entry for a video to its row, showing the favorite's title, originator
 * and hit count. setArticel stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads favoriteClass with null checks,
 * and formats the hit count as text before writing the three text views. The video player and the
 * share text view are located by id and exposed to the superclass, but no value is bound to them
 * here.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

public class ItemFavoriteVideoBindingImpl extends ItemFavoriteVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The video player and share text view are located by id rather than by binding tag, at
        // slots 4 and 5 of the bindings array, because nothing is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.videoplayer, 4);
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.share_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFavoriteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 title, 2 author, 3 play count, plus the two id-located views
        // at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cn.jzvd.JzvdStd) bindings[4]
            );
        // Only views that carry bound values have their tags cleared; the player and share view
        // keep theirs.
        this.authorTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerCountTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full-rebind request; 0x2 on its own satisfies the 0x3 mask in executeBindings.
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
        // articel is the single accepted variable; any other id returns false without changing
        // state.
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
        // The field is stored before the dirty bit is raised, so the scheduled pass sees the new
        // entry.
        this.mArticel = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags atomically keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articelFavoriteClassTitleString = null;
        // Defaults to 0, so a missing entry or favoriteClass still yields a count string.
        int articelFavoriteClassHitsInt = 0;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean articel = mArticel;
        java.lang.String articelFavoriteClassHitsIntString = null;
        java.lang.String articelFavoriteClassOriginateString = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean articelFavoriteClass = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves favoriteClass null, and the title and originator stay null.
                if (articel != null) {
                    // read articel.favoriteClass
                    articelFavoriteClass = articel.getFavoriteClass();
                }


                if (articelFavoriteClass != null) {
                    // read articel.favoriteClass.title
                    articelFavoriteClassTitleString = articelFavoriteClass.getTitle();
                    // read articel.favoriteClass.originate
                    articelFavoriteClassOriginateString = articelFavoriteClass.getOriginate();
                    // read articel.favoriteClass.hits
                    articelFavoriteClassHitsInt = articelFavoriteClass.getHits();
                }


                // read (articel.favoriteClass.hits) + ("次")
                articelFavoriteClassHitsIntString = (articelFavoriteClassHitsInt) + ("次");
        }
        // Writes only the three text views; the player is left for other code to configure.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, articelFavoriteClassOriginateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerCountTv, articelFavoriteClassHitsIntString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, articelFavoriteClassTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articel
        flag 1 (0x2L): null
    flag mapping end*/
}
