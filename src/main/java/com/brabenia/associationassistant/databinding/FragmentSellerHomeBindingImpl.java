/*
 * Turns a four-slot layout (a ConstraintLayout root, a SwipeRefreshLayout, a LoadMoreListView and
 * a Button) into view references held by the superclass, and it has no data variables. Views are
 * found by id through sViewsWithIds. The dirty-flag methods still follow the usual rebind cycle,
 * but executeBindings has nothing to write, so it only clears the flags.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class FragmentSellerHomeBindingImpl extends FragmentSellerHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why four slots are requested below.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.iv_fabu, 3);
    }

    public FragmentSellerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSellerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: root 0, Button
        // 3, list 2, refresh layout 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[3]
            , (LoadMoreListView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.homeEntrance.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so setting it marks the whole layout for rebinding. It
                // also replaces the all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock uses up the pending rebind. With no variables
            // there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
