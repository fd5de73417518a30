/*
 * Binds one claim-list row from two inputs, an int position and an AssociationBean, into a cover
 * image, name, address, claim status text, claimer label and a rank badge. Each setter stores its
 * value, sets one bit in the shared mDirtyFlags mask and asks for a rebind. executeBindings later
 * snapshots and clears that mask, then rewrites only the views that depend on the set bits. Bit
 * 0x1 stands for position, 0x2 for data and 0x4 for a full invalidation, so the masks 0x5 and 0x6
 * select position-driven and data-driven work.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

public class ItemTownsClaimBindingImpl extends ItemTownsClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both lookup tables are null, so mapBindings finds all seven views through their binding tags
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTownsClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a seven-slot array, with slot 0 holding the
        // root ConstraintLayout; the private constructor casts each slot into a typed view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTownsClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag once its view has been mapped stops it being matched again, and this
        // is done for every tagged view, including the root.
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCrown.setTag(null);
        this.tvName.setTag(null);
        this.tvTicketIcon.setTag(null);
        this.tvVote.setTag(null);
        // Tagging the root ties this binding object to the view, so the row's view can be mapped
        // back to this binding.
        setRootTag(root);
        // The binding starts with a full refresh, so the first pass writes every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone passes both the
                // 0x5 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
            // takes its snapshot.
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
            // Casting the Object to int unboxes it, so a null value throws NullPointerException
            // and a value that is not an Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.data == variableId) {
            setData((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            // Returning false for an unknown id reports that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The value is stored before the flag is set, so the pass that the flag schedules reads
        // the new position.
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
        // The data property is announced to observers before the rebind is queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so there is never a change to react to and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit in mDirtyFlags and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataCoverPicture = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataBeReceive = false;
        java.lang.String dataBeReceiveClaimText = null;
        java.lang.String stringValueOfPosition = null;
        java.lang.Boolean DataBeReceive = null;
        java.lang.String DataName = null;
        int tvCrownVisibility = 0;
        java.lang.String DataAddress = null;
        java.lang.String dataReceiveNameText = null;

        int position = mPosition;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean data = mData;
        boolean positionGt20 = false;

        // For example, setPosition(3) leaves mask 0x1, so only this block and the final crown
        // block run; they give the text "3" and View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read "" + Position
                stringValueOfPosition = "" + position;
                // read Position > 20
                positionGt20 = position > 20;
            if((dirtyFlags & 0x5L) != 0) {
                if(positionGt20) {
                        // These branch bits are written only to the local copy, and neither 0x80
                        // nor 0x100 is tested again later.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the crown is only shown up to position 20
                tvCrownVisibility = ((positionGt20) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data all four fields stay null, and the Boolean stays null too.
                if (data != null) {
                    // read Data.beReceive
                    DataBeReceive = data.getBeReceive();
                    // read Data.name
                    DataName = data.getName();
                    // read Data.coverPicture
                    DataCoverPicture = data.getCoverPicture();
                    // read Data.address
                    DataAddress = data.getAddress();
                }

                // read safeUnbox(Data.beReceive)
                androidxDatabindingViewDataBindingSafeUnboxDataBeReceive = androidx.databinding.ViewDataBinding.safeUnbox(DataBeReceive);
            // safeUnbox has turned a null Boolean into false, so missing data and an unset
            // beReceive both take the unclaimed branch; 0x10 is the only one of these four bits
            // that is read later.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataBeReceive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // The first string is chosen when the record is claimed and the second when it is
                // not.
                dataBeReceiveClaimText = (androidxDatabindingViewDataBindingSafeUnboxDataBeReceive) ? ("\u5df2\u8ba4\u9886") : ("\u672a\u8ba4\u9886");
        }
        // This block runs only in a pass that found beReceive true, because 0x10 is set only in
        // that branch; the label is the fixed prefix followed by getReceiveName().
        if ((dirtyFlags & 0x10L) != 0) {
                // read Data.receiveName
                dataReceiveNameText = "\u8ba4\u9886\u4eba:" + ((data != null) ? (data.getReceiveName()) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the claimer's name is only shown once claimed
                if (!androidxDatabindingViewDataBindingSafeUnboxDataBeReceive) {
                    // An empty string blanks tvTicketIcon for unclaimed records, overriding
                    // anything computed above.
                    dataReceiveNameText = "";
                }
        }
        else {
                // This branch runs only when neither data nor a full invalidation is pending, and
                // tvTicketIcon is then not written below, so this null is never shown.
                dataReceiveNameText = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // When data is null, null values are passed straight to imageLoader and setText.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconImageView, DataCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, DataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, DataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketIcon, dataReceiveNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVote, dataBeReceiveClaimText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is set before the text, and only when position or a full invalidation is
            // pending.
            this.tvCrown.setVisibility(tvCrownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrown, stringValueOfPosition);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
