/*
 * Carries a route from setDatamodel to the header image. The setter stores the route and sets
 * dirty bit 0x1, while invalidateAll sets 0x2, and each one requests a rebind that later runs
 * executeBindings. That method takes and clears the bits under the lock. If either bit was set, it
 * reads coverPicture, which is null when there is no route, and hands it with the header ImageView
 * to ImageDataBindingUtils.imageLoader. Every access to mDirtyFlags inside methods happens under
 * synchronized(this), so a setter on one thread and a pass on another don't lose bits.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar's picture (slot 1) shows datamodel.coverPicture. Dirty bits are 0x1
 * datamodel and 0x2 everything.
 */
public class ActivityGuideLineBindingImpl extends ActivityGuideLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 to 4 are listed here; slots 0 and 1, the root and the header image, are
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityGuideLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the header image and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot, so each cast must match the view type at that slot in the
     * layout.
     */
    private ActivityGuideLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The lookup tag is no longer needed once the view is held, and clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the static bind(View) can find it again.
        setRootTag(root);
        // Marks everything dirty, so the first pass calls the image loader even if no route is
        // ever set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for all bindings; executeBindings tests the mask 0x3, so this bit
                // alone triggers the image load.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit awaits a pass; there is no included binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any id other than datamodel, so callers
     * can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.datamodel == variableId) {
            setDatamodel((ScenRouteDetail.ScenicRouteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The route is assigned before the bit is set, so a pass that sees 0x1 reads the new route;
     * setting the same route again still rebinds, since there is no equality check.
     */
    @Override
    public void setDatamodel(@Nullable ScenRouteDetail.ScenicRouteBean Datamodel) {
        this.mDatamodel = Datamodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding; the view update itself comes from the
        // rebind request that follows.
        notifyPropertyChanged(BR.datamodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, after setDatamodel(route) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
     * imageLoader gets route.getCoverPicture(); with flags 0 the image is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter running during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScenRouteDetail.ScenicRouteBean datamodel = mDatamodel;
        String datamodelCoverPicture = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null route leaves the URL null rather than throwing.
                if (datamodel != null) {
                    // read datamodel.coverPicture
                    datamodelCoverPicture = datamodel.getCoverPicture();
                }
            // Runs on every dirty pass, including with a null URL when there is no route or no
            // cover.
            ImageDataBindingUtils.imageLoader(this.mboundView1, datamodelCoverPicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datamodel
        flag 1 (0x2L): null
    flag mapping end*/
}
