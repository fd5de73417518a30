/*
 * Shows one CommentSingleBean in a comment row: four tagged views get the bean's image address,
 * user name, message and date. setModel and setVariable store the bean and schedule a rebind, and
 * invalidateAll schedules one as well. executeBindings takes and clears the flags under the lock,
 * then reads all four values once and pushes them to the views. Nothing observes the bean's own
 * fields, so a change inside a bean that is already set appears only after setModel or
 * invalidateAll runs again.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.model.CommentSingleBean;

/**
 * Comment row: the avatar, user name, message and date of model. Dirty bits are 0x1 model and
 * 0x2 everything.
 */
public class ItemArticleCommentBindingImpl extends ItemArticleCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemArticleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 gives slots 0 to 4: the root and four tagged child views. With no id table, every
        // slot comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The dirty bit set here makes the first pass bind whatever model is present by then, or
        // nulls if there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already set. That causes no loss,
                // because this bit alone already forces every value to be reread.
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
        // Any other id returns false and leaves mModel untouched. A value of another type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((CommentSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentSingleBean Model) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // bean.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; for example, 0x2 becomes 0x3 and one pass
            // serves both.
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
        // Copying and then zeroing under the lock means a setModel that arrives during the pass
        // sets a fresh bit and schedules another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentSingleBean model = mModel;
        String modelCompleteImg = null;
        String modelUserName = null;
        String modelMessage = null;
        String modelModifyDate = null;
        // The mask covers both bits and there are no per-field bits. After setModel alone, 0x1 &
        // 0x3 is 1, so all four views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four locals stay null, so the views receive null instead
                // of keeping an earlier comment's values.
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
            ImageDataBindingUtils.imageLoader(this.mboundView1, modelCompleteImg);
            TextViewBindingAdapter.setText(this.mboundView2, modelUserName);
            TextViewBindingAdapter.setText(this.mboundView3, modelMessage);
            TextViewBindingAdapter.setText(this.mboundView4, modelModifyDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
