/*
 * Fills an item_article_drafts row from an ArticleDetailModelV2. The tagged title TextView shows
 * the model's title, while the delete TextView is only exposed. Setting the model stores it, flags
 * it, notifies BR.model and schedules a rebind. The pass snapshots and clears the flags under the
 * lock, then reads the title and writes it when the mask matches.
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

/**
 * Article row: the title comes from model. Dirty bits are 0x1 model and 0x2 everything.
 */
public class ItemArticleDraftsBindingImpl extends ItemArticleDraftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete button has no expression and is found by id into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemArticleDraftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the tagged title view and 2 the delete view from the id
        // table. The count must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleDraftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as tvDelete; slots 0 and 1 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; the two bits together form the 0x3 mask that
                // executeBindings tests.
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
        // Only BR.model is handled, and any other id returns false. A value that is not an
        // ArticleDetailModelV2 throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleDetailModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleDetailModelV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR leaves a pending 0x2 in place, so 0x2 becomes 0x3 and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        java.lang.String modelTitle = null;
        com.brabenia.associationassistant.model.ArticleDetailModelV2 model = mModel;

        // Either bit is enough. After invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the title is reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the title stays null, and the view gets null text rather than
                // keeping the previous row's title.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
