/*
 * Connects a ScenicDetailModel to the scenic detail header: setModel stores it, sets bit 0x1 and
 * requests a rebind, and executeBindings then reads the spot name into tvName. The flag word
 * changes only inside synchronized blocks, and the five other views are only looked up by id.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

/**
 * tvName shows model.scenicSpot.name; the other views are found by id. Dirty bits are 0x1 model
 * and 0x2 everything.
 */
public class HeaderScenicDetailBindingImpl extends HeaderScenicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run from 2 to 6; index 1 belongs to tvName, which is not in this map, and 0 to the
     * root, making the 7 slots asked for below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kanner_banner, 2);
        sViewsWithIds.put(R.id.fab_visit, 3);
        sViewsWithIds.put(R.id.cb_favorite, 4);
        sViewsWithIds.put(R.id.cb_uptimes, 5);
        sViewsWithIds.put(R.id.cb_comment, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderScenicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderScenicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow base-parameter order: bindings[6] is cb_comment and bindings[4] is
        // cb_favorite, and a swap between CheckBox slots would still cast.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (FloatingActionButton) bindings[3]
            , (Banner) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first executeBindings writes tvName even if no model is ever
        // set, showing no name.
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
        if (BR.model == variableId) {
            setModel((ScenicDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ScenicDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame lead to one rebind.
        super.requestRebind();
    }

    /**
     * The model is not observed, so changes inside it reach tvName only when setModel is called
     * again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setModel that lands during this pass sets
        // its bit anew and is handled by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScenicDetailModel model = mModel;
        ScenicDetailModel.ScenicSpotBean modelScenicSpot = null;
        String modelScenicSpotName = null;
        // 0x3 tests both bits: 0x1 after setModel or 0x2 after invalidateAll both pass, while 0
        // skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model or null scenicSpot leaves the name null instead of throwing.
                if (model != null) {
                    // read model.scenicSpot
                    modelScenicSpot = model.getScenicSpot();
                }
                if (modelScenicSpot != null) {
                    // read model.scenicSpot.name
                    modelScenicSpotName = modelScenicSpot.getName();
                }
            TextViewBindingAdapter.setText(this.tvName, modelScenicSpotName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
