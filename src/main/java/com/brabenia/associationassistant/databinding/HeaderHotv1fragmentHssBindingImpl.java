/*
 * Collects the 38 views with ids in the hot header layout plus its root LinearLayout, and passes
 * them to HeaderHotv1fragmentHssBinding in that constructor's parameter order. It accepts two
 * variables, a HomeIndexModel and a HomeV3Fragment, through setVariable or their setters. Nothing
 * is ever written to the views: executeBindings only clears the dirty flag that the constructor's
 * invalidateAll set.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;

public class HeaderHotv1fragmentHssBindingImpl extends HeaderHotv1fragmentHssBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the array mapBindings returns: indices 1 to 38, each used
     * once, with 0 kept for the root. A new id needs the next free index and a larger slot count
     * in the constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_area, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        // banner_header, at index 4, becomes the com.youth.banner.Banner argument, while
        // banner_activity at 11 is the BGABanner passed first.
        sViewsWithIds.put(R.id.banner_header, 4);
        sViewsWithIds.put(R.id.ll_item_00, 5);
        sViewsWithIds.put(R.id.ll_item_01, 6);
        sViewsWithIds.put(R.id.ll_item_02, 7);
        sViewsWithIds.put(R.id.ll_item_03, 8);
        sViewsWithIds.put(R.id.ll_item_04, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.banner_activity, 11);
        sViewsWithIds.put(R.id.iv_ad_right, 12);
        sViewsWithIds.put(R.id.text_0, 13);
        sViewsWithIds.put(R.id.tv_hot, 14);
        sViewsWithIds.put(R.id.text_1, 15);
        sViewsWithIds.put(R.id.tv_hot2, 16);
        sViewsWithIds.put(R.id.text_2, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.textview8, 19);
        sViewsWithIds.put(R.id.ll_01_00, 20);
        sViewsWithIds.put(R.id.ll_01_01, 21);
        sViewsWithIds.put(R.id.ll_01_02, 22);
        sViewsWithIds.put(R.id.ll_01_03, 23);
        sViewsWithIds.put(R.id.ll_06_00, 24);
        sViewsWithIds.put(R.id.ll_06_01, 25);
        sViewsWithIds.put(R.id.ll_06_02, 26);
        sViewsWithIds.put(R.id.ll_rural, 27);
        sViewsWithIds.put(R.id.tv_rural_more, 28);
        sViewsWithIds.put(R.id.puzzle_rural, 29);
        sViewsWithIds.put(R.id.ll_scenic, 30);
        sViewsWithIds.put(R.id.tv_scenic_more, 31);
        sViewsWithIds.put(R.id.puzzle_scenic, 32);
        sViewsWithIds.put(R.id.ll_hotel, 33);
        sViewsWithIds.put(R.id.tv_hotel_more, 34);
        sViewsWithIds.put(R.id.recycler_view_hotel, 35);
        sViewsWithIds.put(R.id.ll_product, 36);
        sViewsWithIds.put(R.id.tv_product_more, 37);
        sViewsWithIds.put(R.id.view, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderHotv1fragmentHssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest index; with fewer than 39 slots, index 38 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HeaderHotv1fragmentHssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not by index, so bindings[11]
        // comes first and bindings[1], tv_area, comes near the end. Each cast must match the view
        // class in the layout, or a mismatch fails with ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (com.brabenia.associationassistant.view.bgabanner.BGABanner) bindings[11]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (com.brabenia.associationassistant.view.PuzzleView) bindings[29]
            , (com.brabenia.associationassistant.view.PuzzleView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[38]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the same root view, since
        // the binding tag would otherwise be erased.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Routes BR ids to the two setters: setVariable(BR.model, m) stores m and returns true, while
     * an id this layout does not declare changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of another class for BR.model makes this cast throw ClassCastException.
            setModel((com.brabenia.associationassistant.model.HomeIndexModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.brabenia.associationassistant.ui.main.all_association.article.hot.HomeV3Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression of the layout reads model or fragment, so both are only stored.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.HomeIndexModel Model) {
        // Neither setter sets a dirty bit or requests a rebind, so hasPendingBindings is
        // unaffected by either.
        this.mModel = Model;
    }
    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.main.all_association.article.hot.HomeV3Fragment Fragment) {
        // mFragment is inherited, and holding it keeps the fragment reachable while the binding
        // lives.
        this.mFragment = Fragment;
    }

    /**
     * With a local field count of 0 nothing is observed, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the views keep whatever other code sets on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
