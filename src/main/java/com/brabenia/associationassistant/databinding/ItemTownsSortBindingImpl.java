/*
 * Binds one sort-list row from a position and an AssociationBean into a cover image, name,
 * address, vote count and a rank badge. Setters store their value, set a bit in mDirtyFlags and
 * request a rebind, and executeBindings consumes the mask to decide which views to rewrite. Bit
 * 0x1 is position, 0x2 is data and 0x4 is a full invalidation, so the 0x5 mask covers the badge
 * and the 0x6 mask covers the data views. The tv_vote and tv_ticket_icon views are exposed but
 * never written here.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;

public class ItemTownsSortBindingImpl extends ItemTownsSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by id, in slots 6 and 7; the other views are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vote, 6);
        sViewsWithIds.put(R.id.tv_ticket_icon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemTownsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array: slot 0 is the root, slots 1 to 5 are tagged views
        // and slots 6 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTownsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: icon 1, address 4, crown 2, name 3,
        // ticket icon 7 and vote 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that were found by tag, and the two views found by id are
        // left as they are.
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 5 has no public field and shows the vote count.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCrown.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 checks, so the first pass writes every bound
                // view.
                mDirtyFlags = 0x4L;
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
        if (BR.position == variableId) {
            // Unboxing the Object throws NullPointerException for null and ClassCastException for
            // a value that is not an Integer.
            setPosition((int) variable);
        }
        else if (BR.data == variableId) {
            setData((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brabenia.associationassistant.ui.associationdetail.AssociationBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset atomically, so a setter racing with this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverPicture = null;
        java.lang.String dataAddress = null;
        java.lang.String dataName = null;
        int tvCrownVisibility = 0;
        int dataVoteTimes = 0;
        java.lang.String dataVoteTimesJavaLangString = null;
        java.lang.String positionJavaLangString = null;

        int position = mPosition;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean data = mData;
        boolean positionGt20 = false;

        // For example, position 25 gives the text "25" with View.GONE, and position 7 gives "7"
        // with View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Position > 20
                positionGt20 = position > 20;
                // read "" + Position
                positionJavaLangString = "" + position;
            if((dirtyFlags & 0x5L) != 0) {
                if(positionGt20) {
                        // These bits are written only to the local copy, and neither 0x8 nor 0x10
                        // is checked later.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the crown is only shown up to position 20
                tvCrownVisibility = ((positionGt20) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, voteTimes stays 0, so the count view shows "0" and the text
                // fields receive null.
                if (data != null) {
                    // read Data.voteTimes
                    dataVoteTimes = data.getVoteTimes();
                    // read Data.name
                    dataName = data.getName();
                    // read Data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                    // read Data.address
                    dataAddress = data.getAddress();
                }

                // read "" + Data.voteTimes
                dataVoteTimesJavaLangString = "" + dataVoteTimes;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The badge views are updated only when position or a full invalidation is pending.
            this.tvCrown.setVisibility(tvCrownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrown, positionJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconImageView, dataCoverPicture);
            // The count is written as a string, because an int passed to setText would be read as
            // a resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataVoteTimesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
