/*
 * Fills the reply row from its model. setModel stores the reply, raises bit 0x1 and requests a
 * rebind. executeBindings later reads the picture source, user name, message and modify date and
 * writes them to the image view and three text views. The lock on this guards the shared dirty
 * flags between the setter, invalidateAll and the binding pass.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

/**
 * Reply row: the replier's picture and name, the message and the date, all read from model. Dirty
 * bits are 0x1 model and 0x2 everything.
 */
public class ItemCommentDetailBindingImpl extends ItemCommentDetailBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 is the root LinearLayout and indexes 1 to 4 are the image
        // view and three text views held in the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the everything bit 0x2 is set here; the model bit is raised by setModel.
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
        // Only the model id is handled; any other id returns false and leaves the state unchanged.
        if (BR.model == variableId) {
            setModel((com.brabenia.associationassistant.model.CommentSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.CommentSingleBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the model property are told before the rebind is queued.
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
        java.lang.String modelCompleteImg = null;
        java.lang.String modelUserName = null;
        java.lang.String modelMessage = null;
        java.lang.String modelModifyDate = null;
        // The field is read once into a local, so all four values in a pass come from the same
        // model even if setModel runs meanwhile.
        com.brabenia.associationassistant.model.CommentSingleBean model = mModel;

        // Mask 0x3 covers both bits. After setModel alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the values are read. After invalidateAll the flags are 0x2, which passes
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four strings stay null, and those nulls are still written
                // to the views below.
                if (model != null) {
                    // read model.completeImg
                    modelCompleteImg = model.getCompleteImg();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.modifyDate
                    modelModifyDate = model.getModifyDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.mboundView1, modelCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelModifyDate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
