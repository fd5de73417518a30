/*
 * Fills three fixed tiles on the home screen, each an image and a name, from the first three
 * entries of the model's datas list. setModel stores the model, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings takes and clears the flags under the lock, reads datas and the entries
 * at indexes 0 to 2 with null checks, and writes each entry's cover picture and name into its
 * tile. The constructor maps ten views, of which the three tile containers are found by id and
 * passed to the superclass, and ends with invalidateAll.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

public class ItemHomeAdsBindingImpl extends ItemHomeAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three tile containers are located by id into slots 7 to 9; nothing is bound to them
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.ll_00, 7);
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.ll_01, 8);
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.ll_02, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView firstImage;
    @NonNull
    private final android.widget.TextView firstName;
    @NonNull
    private final android.widget.ImageView secondImage;
    @NonNull
    private final android.widget.TextView secondName;
    @NonNull
    private final android.widget.ImageView thirdImage;
    @NonNull
    private final android.widget.TextView thirdName;

    public ItemHomeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, six bound views and three id-located containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[7]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[9]
            );
        // Each bound view is cast from its slot and its locating tag cleared once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.firstName = (android.widget.TextView) bindings[2];
        this.firstName.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[3];
        this.secondImage.setTag(null);
        this.secondName = (android.widget.TextView) bindings[4];
        this.secondName.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[5];
        this.thirdImage.setTag(null);
        this.thirdName = (android.widget.TextView) bindings[6];
        this.thirdName.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to write all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit; a pending 0x1 adds nothing because
                // 0x2 already matches the 0x3 mask.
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
        // model is the only accepted variable; other ids return false and the binding is
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntityV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV5 Model) {
        // Stores the model, marks it dirty under the lock, notifies observers of the model
        // property and then schedules a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together so that no change is dropped between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV5 model = mModel;
        java.util.List<com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean> modelDatas = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasDataBean0 = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasDataBean1 = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasDataBean2 = null;
        java.lang.String modelDatasDataBean0Name = null;
        java.lang.String modelDatasDataBean0CoverPicture = null;
        java.lang.String modelDatasDataBean1Name = null;
        java.lang.String modelDatasDataBean1CoverPicture = null;
        java.lang.String modelDatasDataBean2Name = null;
        java.lang.String modelDatasDataBean2CoverPicture = null;

        // Runs when either the model changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, datas stays null and all six values stay null.
                if (model != null) {
                    // read model.datas
                    modelDatas = model.getDatas();
                }


                // getFromList returns null for an index past the end of the list, so a list of two
                // entries leaves the third tile's name and picture null; entries after index 2 are
                // never shown.
                if (modelDatas != null) {
                    // read model.datas[2]
                    modelDatasDataBean2 = getFromList(modelDatas, 2);
                    // read model.datas[0]
                    modelDatasDataBean0 = getFromList(modelDatas, 0);
                    // read model.datas[1]
                    modelDatasDataBean1 = getFromList(modelDatas, 1);
                }


                // Each entry is checked separately, so a null entry blanks only its own tile.
                if (modelDatasDataBean2 != null) {
                    // read model.datas[2].name
                    modelDatasDataBean2Name = modelDatasDataBean2.getName();
                    // read model.datas[2].coverPicture
                    modelDatasDataBean2CoverPicture = modelDatasDataBean2.getCoverPicture();
                }
                if (modelDatasDataBean0 != null) {
                    // read model.datas[0].coverPicture
                    modelDatasDataBean0CoverPicture = modelDatasDataBean0.getCoverPicture();
                    // read model.datas[0].name
                    modelDatasDataBean0Name = modelDatasDataBean0.getName();
                }
                if (modelDatasDataBean1 != null) {
                    // read model.datas[1].coverPicture
                    modelDatasDataBean1CoverPicture = modelDatasDataBean1.getCoverPicture();
                    // read model.datas[1].name
                    modelDatasDataBean1Name = modelDatasDataBean1.getName();
                }
        }
        // Tile order follows list order: entry 0 goes to the first tile, entry 1 to the second and
        // entry 2 to the third.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.firstImage, modelDatasDataBean0CoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, modelDatasDataBean0Name);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.secondImage, modelDatasDataBean1CoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondName, modelDatasDataBean1Name);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.thirdImage, modelDatasDataBean2CoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdName, modelDatasDataBean2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
