/*
 * Declares the home feed item binding that shows an article with up to three images: two
 * constraint layouts, three image views and four text views (title, author, date and viewer count)
 * are public fields. It holds the bindable model of type ArticleHotDetailEntityV6 and offers
 * static factories that inflate the item_home_defaultv1 layout or bind an already inflated view.
 * Factories without a component use the default component and delegate to the overloads that take
 * one. The subclass implements setModel and writes the model into these views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

public abstract class ItemHomeDefaultv1Binding extends ViewDataBinding {
    /**
     * Two container layouts that the subclass finds by id; no values are bound into them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;
    /**
     * The three image views receive the first three entries of the model's image list, in order.
     */
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    /**
     * Receives the model's author string.
     */
    @NonNull
    public final android.widget.TextView tvAuther;
    /**
     * Receives the relative date formatted from the model's create date.
     */
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Receives the model's title string.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Receives the model's hit count, which the model already supplies as a string.
     */
    @NonNull
    public final android.widget.TextView tvViewer;
    /**
     * Set by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected ArticleHotDetailEntityV6 mModel;

    /**
     * The subclass passes each view it located; every field is final and assigned exactly once
     * here.
     */
    protected ItemHomeDefaultv1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.TextView tvAuther
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
        , android.widget.TextView tvViewer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.tvAuther = tvAuther;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvViewer = tvViewer;
    }
    /**
     * Implementations store the model and schedule a rebind instead of updating the views at once.
     */
    public abstract void setModel(@Nullable ArticleHotDetailEntityV6 Model);
    @Nullable
    public ArticleHotDetailEntityV6 getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_home_defaultv1 under root and attaches the result only when attachToRoot
        // is true.
        return (ItemHomeDefaultv1Binding)ViewDataBinding.<ItemHomeDefaultv1Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view, so the new root is not attached anywhere.
        return (ItemHomeDefaultv1Binding)ViewDataBinding.<ItemHomeDefaultv1Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv1, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeDefaultv1Binding bind(@NonNull View view) {
        // Binds an already inflated item_home_defaultv1 view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from the item_home_defaultv1 layout.
        return (ItemHomeDefaultv1Binding)bind(bindingComponent, view, com.brabenia.associationassistant.R.layout.item_home_defaultv1);
    }
}
