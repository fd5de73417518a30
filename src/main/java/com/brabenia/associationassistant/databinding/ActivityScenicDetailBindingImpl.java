/*
 * Binds the scenic-detail screen, whose toolbar is an included layout with its own binding in slot
 * 1. setModel sets dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates the toolbar
 * binding. executeBindings then reads model.scenicSpot.name with null checks, sets it as the
 * toolbar title and runs the toolbar's own pending bindings. Invalidation, the pending check, the
 * lifecycle owner and the bind pass are all forwarded to the toolbar binding.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;

/**
 * The included toolbar (slot 1) shows model.scenicSpot.name. Dirty bits are 0x1 model and 0x2
 * everything.
 */
public class ActivityScenicDetailBindingImpl extends ActivityScenicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; index 0 in setIncludes is the root, which holds the include, and
        // slot 1 receives the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"databindin_toolbar"},
            new int[] {1},
            new int[] {R.layout.databindin_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recycler_view is found by id into slot 2, while slots 0 and 1 come from the root and the
        // include.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScenicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScenicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (DatabindinToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toollayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; with the mask 0x3 in executeBindings it forces the title to
                // be set even before any model exists.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own bindings also run on the next pass.
        toollayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar still counts, so callers see work for either
        // binding.
        return toollayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ScenicDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ScenicDetailModel Model) {
        // The model is stored before the bit is set, so the pass that sees 0x1 reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner as this one.
        toollayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0).
        return false;
    }

    /**
     * For example, setModel(m) where m.getScenicSpot() is null gives flags 0x1, so the name stays
     * null and setTitle(null) is called; with flags 0 the title is not touched, yet the toolbar
     * still runs its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a concurrent setModel sets a fresh bit
            // instead of being wiped after its update.
            mDirtyFlags = 0;
        }
        ScenicDetailModel model = mModel;
        ScenicDetailModel.ScenicSpotBean modelScenicSpot = null;
        String modelScenicSpotName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.scenicSpot
                    modelScenicSpot = model.getScenicSpot();
                }
                // Checked separately, because a model with no spot must yield a null name rather
                // than an exception.
                if (modelScenicSpot != null) {
                    // read model.scenicSpot.name
                    modelScenicSpotName = modelScenicSpot.getName();
                }
            // Hands the name to the toolbar binding, whose own pass runs just below.
            this.toollayout.setTitle(modelScenicSpotName);
        }
        // Runs outside the dirty check, so pending toolbar work is done even when this binding has
        // nothing to update.
        executeBindingsOn(toollayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
