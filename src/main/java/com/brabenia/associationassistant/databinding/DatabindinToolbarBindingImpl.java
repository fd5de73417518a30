/*
 * Keeps the toolbar's title in step with mTitle. setTitle, called directly or through setVariable
 * with BR.title, stores the value, sets bit 0x1 and schedules a rebind. executeBindings copies
 * mTitle into the toolbar when bit 0x1 or 0x2 is set. Construction maps the root and the toolbar
 * into two slots and calls invalidateAll, which sets 0x2, so the first pass writes the title even
 * while it is null.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

/**
 * Puts title on the toolbar. Dirty bits are 0x1 title and 0x2 everything.
 */
public class DatabindinToolbarBindingImpl extends DatabindinToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public DatabindinToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the toolbar, which the base class
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DatabindinToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id, so the caller knows the value was not taken.
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a title that arrives
            // after a pass has taken the flags leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Taking and zeroing the flags in one locked step keeps later changes marked for later
            // passes. Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
            // title is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
