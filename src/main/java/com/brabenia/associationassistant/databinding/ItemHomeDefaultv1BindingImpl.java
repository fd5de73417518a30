/*
 * Binds one home feed article to a row showing its title, author, relative date, hit count and up
 * to three images. setModel stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, reads the model's fields when it is
 * non-null, and formats the create date with RelativeDateFormat. It picks images 0 to 2 from the
 * image list and writes all seven bound views. The constructor maps ten slots, two of which are
 * containers found by id, and requests a first full bind.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;

public class ItemHomeDefaultv1BindingImpl extends ItemHomeDefaultv1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The containers cl1 and cl2 are located by id into slots 8 and 9 because nothing is bound
        // into them.
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.cl1, 8);
        sViewsWithIds.put(com.brabenia.associationassistant.R.id.cl2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeDefaultv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 to 3 the images, 4 title, 5 author, 6 date and 7 viewer count,
        // as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeDefaultv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only views with bound values have their locating tags cleared; the two containers keep
        // theirs.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuther.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewer.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass writes every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit by itself satisfies the 0x3 mask tested in executeBindings.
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
        // model is the sole accepted variable; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntityV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 Model) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically so that a concurrent setModel schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleString = null;
        java.util.List<java.lang.String> modelImgs = null;
        java.lang.String ListUtilGetModelImgs1 = null;
        java.lang.String modelHitsString = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 model = mModel;
        java.lang.String ListUtilGetModelImgs0 = null;
        java.lang.String modelAuthorString = null;
        java.lang.String ListUtilGetModelImgs2 = null;
        java.lang.String DateUtilFormatModelCreateDateString = null;
        java.lang.String modelCreateDate = null;

        // Mask 0x3 covers both a new model and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the author, title, hits, date and image list all stay null.
                if (model != null) {
                    // read model.author
                    modelAuthorString = model.getAuthor();
                    // read model.createDate
                    modelCreateDate = model.getCreateDate();
                    // read model.title
                    modelTitleString = model.getTitle();
                    // read model.imgs
                    modelImgs = model.getImgs();
                    // read model.hits
                    modelHitsString = model.getHits();
                }


                // read com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(model.createDate)
                DateUtilFormatModelCreateDateString = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelCreateDate);


                // getFromList gives null for a missing index, so an image list of one entry fills
                // only the first image and leaves the other two null.
                if (modelImgs != null) {
                    // read ListUtil.get(model.imgs, 0)
                    ListUtilGetModelImgs1 = getFromList(modelImgs, 0);
                    // read ListUtil.get(model.imgs, 2)
                    ListUtilGetModelImgs2 = getFromList(modelImgs, 2);
                    // read ListUtil.get(model.imgs, 1)
                    ListUtilGetModelImgs0 = getFromList(modelImgs, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The images follow list order: iv1 shows entry 0, iv2 entry 1 and iv3 entry 2.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iv1, ListUtilGetModelImgs1);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iv2, ListUtilGetModelImgs0);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iv3, ListUtilGetModelImgs2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuther, modelAuthorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, DateUtilFormatModelCreateDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleString);
            // The hit count is shown exactly as the model's string, with no suffix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewer, modelHitsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
