/*
 * Concrete binding for item_scenic_detail_hotel. It stores the hotel list given through setList or
 * setVariable, raises a property change for it and schedules a rebind. The rebind zeroes the dirty
 * flags and does nothing else. The constructor maps the single root LinearLayout and ends in
 * invalidateAll, which leaves bit 0x2 pending until the first rebind.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

/**
 * Nearby hotels row: list is kept for HotelViewHolder's click handlers; no view reads it.
 * Dirty bits are 0x1 list and 0x2 everything.
 */
public class ItemScenicDetailHotelBindingImpl extends ItemScenicDetailHotelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScenicDetailHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root, because sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemScenicDetailHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2, so
        // hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.list is accepted; any other id changes nothing and returns false. A value that
        // is not a List fails the cast with ClassCastException, while a List of the wrong element
        // type fails only when its elements are read.
        if (BR.list == variableId) {
            setList((java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean> List) {
        // Stores the reference as given; null is allowed and kept.
        this.mList = List;
        synchronized(this) {
            // ORs in 0x1, so a full-invalidate bit 0x2 already pending is not lost: 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.list);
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
