/*
 * Implements the comment header binding. Four string variables (name, cover picture, message and
 * date) each own a dirty bit, and executeBindings writes only the views whose bit is set. The
 * model variable is stored but sets no bit and is not read while binding, so on its own it changes
 * no view. Two TextViews are located by id and handed to the superclass but are never written
 * here.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.model.CommentSingleBean;

public class HeaderCommentDetailBindingImpl extends HeaderCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have an id but no binding expression, so they are found by id and placed in
        // slots 5 and 6. Slots 1 to 4 come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.textview_point, 5);
        sViewsWithIds.put(R.id.textview_recomment, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so the time TextView comes from slot 4,
        // after the two id-only views in slots 5 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textviewContent.setTag(null);
        // Tags are cleared only on views with expressions. The id-only views in slots 5 and 6 are
        // left as they are.
        this.textviewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask below (0x24, 0x22, 0x28 and 0x30), so setting it
                // rewrites all four bound views.
                mDirtyFlags = 0x20L;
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
        // Any id outside the five variables returns false. A value of the wrong type fails at its
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CommentSingleBean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.coverPicture == variableId) {
            setCoverPicture((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentSingleBean Model) {
        // No dirty bit or change notice follows, so this call alone never starts a rebind.
        this.mModel = Model;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The bit is set under the lock so a concurrent executeBindings cannot drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setCoverPicture(@Nullable String CoverPicture) {
        this.mCoverPicture = CoverPicture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coverPicture);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.date);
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
            // Zeroing the flags in the same locked step lets a setter that runs during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String coverPicture = mCoverPicture;
        String message = mMessage;
        String date = mDate;
        // Example: after setCoverPicture and setDate, the flags are 0x14. 0x14 & 0x24 and 0x14 &
        // 0x30 are nonzero, while 0x22 and 0x28 give zero, so the icon and the time update and the
        // name and message are left as they were.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageDataBindingUtils.imageLoader(this.imageViewIcon, coverPicture);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAuther, name);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textviewContent, message);
        }
        // 0x30 is the date bit (0x10) plus the full-rebind bit (0x20). It updates the TextView
        // taken from slot 4.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textviewTime, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): name
        flag 2 (0x4L): coverPicture
        flag 3 (0x8L): message
        flag 4 (0x10L): date
        flag 5 (0x20L): null
    flag mapping end*/
}
