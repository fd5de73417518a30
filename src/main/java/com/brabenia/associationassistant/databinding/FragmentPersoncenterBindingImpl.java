/*
 * Binds R.layout.fragment_personcenter by locating its views rather than by setting values. The
 * static table gives each of 27 view ids a slot from 1 to 27. mapBindings fills a 28-slot array
 * with the root in slot 0 and those views in their slots, and the private constructor casts each
 * slot into the matching base-class parameter. After tagging the root it calls invalidateAll,
 * while executeBindings only clears the single dirty bit, since there are no variables or observed
 * fields.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class FragmentPersoncenterBindingImpl extends FragmentPersoncenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_setting, 1);
        sViewsWithIds.put(R.id.rl_user, 2);
        sViewsWithIds.put(R.id.iv_usericon, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.tv_gv_today, 5);
        sViewsWithIds.put(R.id.ll_unlogin, 6);
        sViewsWithIds.put(R.id.ll_gz, 7);
        sViewsWithIds.put(R.id.tv_gz, 8);
        sViewsWithIds.put(R.id.ll_wallet, 9);
        sViewsWithIds.put(R.id.tv_wallet, 10);
        sViewsWithIds.put(R.id.ll_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupon, 12);
        sViewsWithIds.put(R.id.rl_item_00, 13);
        sViewsWithIds.put(R.id.iv_invitation_frend, 14);
        sViewsWithIds.put(R.id.ll_daily_task, 15);
        sViewsWithIds.put(R.id.ll_contribute_task, 16);
        sViewsWithIds.put(R.id.ll_mall, 17);
        sViewsWithIds.put(R.id.ll_invite_frends, 18);
        sViewsWithIds.put(R.id.ll_scenic, 19);
        sViewsWithIds.put(R.id.ll_hotel, 20);
        sViewsWithIds.put(R.id.ll_user_service, 21);
        sViewsWithIds.put(R.id.ll_convenience, 22);
        sViewsWithIds.put(R.id.ll_favotr, 23);
        sViewsWithIds.put(R.id.ll_ghbusiness, 24);
        sViewsWithIds.put(R.id.ll_user_feedback, 25);
        sViewsWithIds.put(R.id.ll_strategy, 26);
        sViewsWithIds.put(R.id.listview, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersoncenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers slot 0 for the root plus slots 1 to 27 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPersoncenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the first, ivInvitationFrend, comes from slot 14, and the third, listview, comes from
        // slot 27.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The other views were found through the id table, so only the root's tag is reset here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind; it only marks that a pass is
                // pending.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, so a rebind never touches the 27 views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
