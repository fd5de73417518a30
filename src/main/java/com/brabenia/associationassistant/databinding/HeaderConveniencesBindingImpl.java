/*
 * Connects the six buttons of the conveniences header to a ConveniencesFragment, so that each
 * button click calls one of the fragment's action methods. setFragment stores the fragment, marks
 * bit 0x1 as dirty and requests a rebind. invalidateAll marks bit 0x2. executeBindings takes a
 * snapshot of the dirty bits under a lock, prepares one cached listener per action and attaches
 * them to the buttons. The listeners are created lazily and reused on later rebinds. Each one only
 * has its fragment reference swapped through setValue.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.ui.consulting.ConveniencesFragment;

/**
 * Holds one captured reference per view of the layout, plus a listener cache. Every field except
 * the dirty flags is written only in the constructor or in executeBindings.
 */
public class HeaderConveniencesBindingImpl extends HeaderConveniencesBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * located only by id, so mapBindings finds every view by its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    /**
     * Each of mboundView1 to mboundView6 is a button whose click listener is replaced on every
     * rebind. Which action each button gets is fixed by the order of the setOnClickListener calls
     * in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl1 mFragmentLegalConsultingActionAndroidViewViewOnClickListener;
    /**
     * This field and its siblings start as null. executeBindings creates each one the first time a
     * non-null fragment is bound, then keeps reusing the same instance and only retargets it.
     */
    @Nullable
    private OnClickListenerImpl2 mFragmentLogisticsActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentTrafficActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mFragmentAccommodationActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mFragmentServiceLifeActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mFragmentMedicalTreatmentActionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a seven-slot array, slots 0 to 6, which the private
     * constructor then casts into the typed fields.
     */
    public HeaderConveniencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderConveniencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // gets anything to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured. The root is then
        // tagged with this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first binding pass. No fragment is set yet, so that pass attaches null
        // listeners to every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value of mDirtyFlags. If setFragment
                // then ORs in 0x1, the flags become 0x3, and 0x3 & 0x3 is nonzero, so the rebind
                // runs.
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
        if (BR.fragment == variableId) {
            setFragment((com.brabenia.associationassistant.ui.consulting.ConveniencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.consulting.ConveniencesFragment Fragment) {
        // The reference is written outside the lock. executeBindings reads it after swapping the
        // flags, so the reference it sees is at least as new as the dirty bit.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the fragment property changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (the count passed to
        // super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically. A setFragment call that arrives during the
        // pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentMedicalTreatmentActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentLegalConsultingActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentLogisticsActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentTrafficActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentAccommodationActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentServiceLifeActionAndroidViewViewOnClickListener = null;

        // Runs when either the fragment bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the fragment is null, every listener local stays null.
                if (fragment != null) {
                    // read fragment::medicalTreatmentAction
                    fragmentMedicalTreatmentActionAndroidViewViewOnClickListener = (((mFragmentMedicalTreatmentActionAndroidViewViewOnClickListener == null) ? (mFragmentMedicalTreatmentActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentMedicalTreatmentActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::legalConsultingAction
                    fragmentLegalConsultingActionAndroidViewViewOnClickListener = (((mFragmentLegalConsultingActionAndroidViewViewOnClickListener == null) ? (mFragmentLegalConsultingActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentLegalConsultingActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::logisticsAction
                    fragmentLogisticsActionAndroidViewViewOnClickListener = (((mFragmentLogisticsActionAndroidViewViewOnClickListener == null) ? (mFragmentLogisticsActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentLogisticsActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::trafficAction
                    fragmentTrafficActionAndroidViewViewOnClickListener = (((mFragmentTrafficActionAndroidViewViewOnClickListener == null) ? (mFragmentTrafficActionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentTrafficActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::accommodationAction
                    fragmentAccommodationActionAndroidViewViewOnClickListener = (((mFragmentAccommodationActionAndroidViewViewOnClickListener == null) ? (mFragmentAccommodationActionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentAccommodationActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::serviceLifeAction
                    fragmentServiceLifeActionAndroidViewViewOnClickListener = (((mFragmentServiceLifeActionAndroidViewViewOnClickListener == null) ? (mFragmentServiceLifeActionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentServiceLifeActionAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // This is the same condition as the block above, so whenever listeners were prepared they
        // are also attached. A null fragment therefore removes the click handlers from all six
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            // The button-to-action mapping is: 1 traffic, 2 medical treatment, 3 logistics, 4
            // service life, 5 legal consulting, 6 accommodation.
            this.mboundView1.setOnClickListener(fragmentTrafficActionAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentMedicalTreatmentActionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentLogisticsActionAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentServiceLifeActionAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentLegalConsultingActionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentAccommodationActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl setValue(ConveniencesFragment value) {
            this.value = value;
            // Returns itself only when the target is non-null. A null target therefore yields a
            // null listener, not one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.medicalTreatmentAction(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to legalConsultingAction. Impl2
     * to Impl5 do the same for logistics, traffic, accommodation and service life.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl1 setValue(ConveniencesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.legalConsultingAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl2 setValue(ConveniencesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logisticsAction(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl3 setValue(ConveniencesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.trafficAction(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl4 setValue(ConveniencesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.accommodationAction(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ConveniencesFragment value;
        public OnClickListenerImpl5 setValue(ConveniencesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.serviceLifeAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
