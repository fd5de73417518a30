/*
 * Binds the header views of the mine screen to a SxhlMineFragment and to the UserModel singleton.
 * setFragment and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the work each
 * bit covers. Bit 0x1 means the fragment changed, and bit 0x2 means a full refresh that also
 * rereads login state. Bits 0x4 and 0x8 are set on a local copy to pick the logged-out or
 * logged-in text. Clicks go through six cached listener objects, each pointing views at one
 * fragment method.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;

public class SxViewHeaderMineBindingImpl extends SxViewHeaderMineBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // card_chat has no binding expression, so it is mapped here by id to slot 9 of the
        // bindings array so mapBindings still collects it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_chat, 9);
    }
    /**
     * These four views are held only by this class, and each receives a click listener in
     * executeBindings.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView8;
    /**
     * Each listener object is created on the first bind with a non-null fragment and reused on
     * later binds, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl4 mFragmentToLoginACAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentToMineAssAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentToSystemMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentToSystemSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentToTaskCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentToWalletACAndroidViewViewOnClickListener;

    public SxViewHeaderMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot per indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SxViewHeaderMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false. Slot 9 is card_chat and the other slots are views the base class keeps as fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, so the tag is free
        // afterwards.
        this.iconHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textViewRegisterLogin.setTag(null);
        this.textViewSetting.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit. This replaces the all-ones
        // value mDirtyFlags held at declaration with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 still takes effect because every check
                // that covers it uses mask 0x3, which 0x2 alone also passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setFragment that has not yet been bound reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted, and any other id returns false with nothing changed. A
        // value that is not a SxhlMineFragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment Fragment) {
        // The field is written before the bit is set, so the rebind scheduled below reads the new
        // fragment. Setting only 0x1 rebuilds the listeners but leaves the login text and the
        // UserModel read alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // UserModel is read directly, not observed, so changes to it appear only after
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setFragment that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userModelIsLogin = false;
        java.lang.String androidStringUserModelIsLoginTextViewRegisterLoginAndroidStringRegisterLogin = null;
        // The fragment is read once into a local so every listener in this pass points at the same
        // instance.
        com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment Fragment = mFragment;
        android.view.View.OnClickListener fragmentToSystemMessageAndroidViewViewOnClickListener = null;

        com.brabenia.associationassistant.data.UserModel userModel = null;
        android.view.View.OnClickListener fragmentToSystemSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToMineAssAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToWalletACAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToLoginACAndroidViewViewOnClickListener = null;
        java.lang.String userModelName = null;
        android.view.View.OnClickListener fragmentToTaskCenterAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 from setFragment pass this mask, but the 0x2 checks below fail, so
        // listeners are rebuilt while login state is not reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment every listener local stays null, and the views below have
                // their click listeners removed.
                if (Fragment != null) {
                    // read (Fragment::toSystemMessage).setValue(Fragment)
                    fragmentToSystemMessageAndroidViewViewOnClickListener = (((mFragmentToSystemMessageAndroidViewViewOnClickListener == null) ? (mFragmentToSystemMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentToSystemMessageAndroidViewViewOnClickListener).setValue(Fragment));
                    // read (Fragment::toSystemSetting).setValue(Fragment)
                    fragmentToSystemSettingAndroidViewViewOnClickListener = (((mFragmentToSystemSettingAndroidViewViewOnClickListener == null) ? (mFragmentToSystemSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentToSystemSettingAndroidViewViewOnClickListener).setValue(Fragment));
                    // read (Fragment::toMineAss).setValue(Fragment)
                    fragmentToMineAssAndroidViewViewOnClickListener = (((mFragmentToMineAssAndroidViewViewOnClickListener == null) ? (mFragmentToMineAssAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentToMineAssAndroidViewViewOnClickListener).setValue(Fragment));
                    // read (Fragment::toWalletAC).setValue(Fragment)
                    fragmentToWalletACAndroidViewViewOnClickListener = (((mFragmentToWalletACAndroidViewViewOnClickListener == null) ? (mFragmentToWalletACAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentToWalletACAndroidViewViewOnClickListener).setValue(Fragment));
                    // read (Fragment::toLoginAC).setValue(Fragment)
                    fragmentToLoginACAndroidViewViewOnClickListener = (((mFragmentToLoginACAndroidViewViewOnClickListener == null) ? (mFragmentToLoginACAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentToLoginACAndroidViewViewOnClickListener).setValue(Fragment));
                    // read (Fragment::toTaskCenter).setValue(Fragment)
                    fragmentToTaskCenterAndroidViewViewOnClickListener = (((mFragmentToTaskCenterAndroidViewViewOnClickListener == null) ? (mFragmentToTaskCenterAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentToTaskCenterAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        // If getInstant returns null, userModelIsLogin stays false, so the 0x4 branch is taken and
        // the fixed label is shown.
        if ((dirtyFlags & 0x2L) != 0) {
                // read UserModel.getInstant()
                userModel = com.brabenia.associationassistant.data.UserModel.getInstant();

                if (userModel != null) {
                    // read UserModel.getInstant().isLogin()
                    userModelIsLogin = userModel.isLogin();
                }
            // Records which side of the conditional text is needed, 0x8 for logged in and 0x4 for
            // logged out. These bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x2L) != 0) {
                if(userModelIsLogin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The name is read only on the logged-in branch. A logged-in user whose name is null
        // therefore gives null text.
        if ((dirtyFlags & 0x8L) != 0) {
                if (userModel != null) {
                    // read UserModel.getInstant().getName()
                    userModelName = userModel.getName();
                }
        }

                // Logged in shows the user's name; otherwise the fixed label string is used.
                if ((dirtyFlags & 0x2L) != 0) {
                    // read UserModel.getInstant().isLogin() ? (UserModel.getInstant().getName()) : register/login label
                    androidStringUserModelIsLoginTextViewRegisterLoginAndroidStringRegisterLogin = userModelIsLogin ? userModelName : "\u6ce8\u518c/\u767b\u5f55";
                }
        // iconHeader and mboundView1 share the login listener, and the other five views each get
        // their own listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconHeader.setOnClickListener(fragmentToLoginACAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentToLoginACAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentToTaskCenterAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentToSystemMessageAndroidViewViewOnClickListener);
            this.textView4.setOnClickListener(fragmentToWalletACAndroidViewViewOnClickListener);
            this.textView6.setOnClickListener(fragmentToMineAssAndroidViewViewOnClickListener);
            this.textViewSetting.setOnClickListener(fragmentToSystemSettingAndroidViewViewOnClickListener);
        }
        // The text is written only on a full refresh, so it keeps its old value when only the
        // fragment changed.
        if ((dirtyFlags & 0x2L) != 0) {
            // read UserModel.getInstant().isLogin() ? (UserModel.getInstant().getName()) : register/login label
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegisterLogin, androidStringUserModelIsLoginTextViewRegisterLoginAndroidStringRegisterLogin);
        }
    }
    /**
     * Each listener class holds one fragment and forwards the clicked view to one of its methods.
     * setValue returns null for a null fragment, so the caller installs no listener and onClick
     * never runs against a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toSystemMessage(arg0); 
        }
    }
    /**
     * Installed on textViewSetting.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl1 setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toSystemSetting(arg0); 
        }
    }
    /**
     * Installed on textView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl2 setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toMineAss(arg0); 
        }
    }
    /**
     * Installed on textView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl3 setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toWalletAC(arg0); 
        }
    }
    /**
     * Installed on both iconHeader and mboundView1, so either view opens the same target.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl4 setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toLoginAC(arg0); 
        }
    }
    /**
     * Installed on mboundView5.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value;
        public OnClickListenerImpl5 setValue(com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toTaskCenter(arg0); 
        }
    }
    /**
     * Starts with every bit set. Every method here reads and writes it inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
