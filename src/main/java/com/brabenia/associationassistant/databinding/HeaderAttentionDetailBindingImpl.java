/*
 * Binds a header layout to four variables (title and descript strings, a cover picture string and
 * an AttentionDetailActivity) and pushes them into six views found by their binding tags. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose mask matches. The activity
 * supplies two click handlers through small listener classes, which are cached in fields and
 * re-pointed at the current activity on each rebind.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
import com.brabenia.associationassistant.ui.attention.AttentionDetailActivity;

public class HeaderAttentionDetailBindingImpl extends HeaderAttentionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private OnClickListenerImpl mActivityAttentionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityBackActivityAndroidViewViewOnClickListener;

    public HeaderAttentionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderAttentionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the CheckBox in slot 3 is a superclass field. Slots 0, 1, 2, 4 and 5 are kept as
        // private fields here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            );
        this.checkboxAttention.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x10, and every mask in executeBindings includes it, so setting
                // it forces all views to rebind.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than the four variables, so the caller can tell the value
        // was not taken. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.descript == variableId) {
            setDescript((String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((AttentionDetailActivity) variable);
        }
        else if (BR.coverPicture == variableId) {
            setCoverPicture((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings swaps the flags to zero
            // at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescript(@Nullable String Descript) {
        this.mDescript = Descript;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descript);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AttentionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setCoverPicture(@Nullable String CoverPicture) {
        this.mCoverPicture = CoverPicture;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coverPicture);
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
            // Taking the flags and zeroing them together means a setter that runs during binding
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass works from one set of values.
        String title = mTitle;
        String descript = mDescript;
        AttentionDetailActivity activity = mActivity;
        String coverPicture = mCoverPicture;
        OnClickListenerImpl activityAttentionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityBackActivityAndroidViewViewOnClickListener = null;
        // 0x14 matches a change to activity (0x4) or a full rebind (0x10). With a null activity,
        // both listeners stay null and the two views lose their click handlers.
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity::attention
                    activityAttentionAndroidViewViewOnClickListener = (((mActivityAttentionAndroidViewViewOnClickListener == null) ? (mActivityAttentionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityAttentionAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::backActivity
                    activityBackActivityAndroidViewViewOnClickListener = (((mActivityBackActivityAndroidViewViewOnClickListener == null) ? (mActivityBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityBackActivityAndroidViewViewOnClickListener).setValue(activity));
                }

            this.checkboxAttention.setOnClickListener(activityAttentionAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityBackActivityAndroidViewViewOnClickListener);
        }
        // 0x18 matches a change to coverPicture or a full rebind. Loading the image into the
        // ImageView is left to ImageDataBindingUtils.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageDataBindingUtils.imageLoader(this.mboundView1, coverPicture);
        }
        // Example: after only setTitle, the flags are 0x1. 0x1 & 0x11 is nonzero, while 0x14, 0x18
        // and 0x12 give zero, so only this TextView is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        // 0x12 matches a change to descript or a full rebind, and it updates the second TextView.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, descript);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AttentionDetailActivity value;
        /**
         * Returning this lets executeBindings store, re-point and attach the listener in one
         * expression. A null value returns null, so no listener is attached.
         */
        public OnClickListenerImpl1 setValue(AttentionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to backActivity on the activity that was set last.
            this.value.backActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AttentionDetailActivity value;
        /**
         * Works the same way as OnClickListenerImpl1.setValue, returning null when there is no
         * activity.
         */
        public OnClickListenerImpl setValue(AttentionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends clicks on the CheckBox to the activity's attention method.
            this.value.attention(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): descript
        flag 2 (0x4L): activity
        flag 3 (0x8L): coverPicture
        flag 4 (0x10L): null
    flag mapping end*/
}
