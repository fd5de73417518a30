/*
 * Declares the public face of the home ads row binding: three percent-based linear layouts exposed
 * as fields, the bindable model, and static factories that inflate the item_home_ads layout or
 * bind an already inflated view. Factories called without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. The concrete
 * subclass supplies setModel and the logic that writes the model into the views.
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

import com.brabenia.associationassistant.model.ArticleHotDetailEntityV5;

public abstract class ItemHomeAdsBinding extends ViewDataBinding {
    /**
     * The three tile containers, set once in the constructor and never reassigned.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll00;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll01;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll02;
    /**
     * Written by the subclass's setModel and read back by getModel; null until a model is set.
     */
    @Bindable
    protected ArticleHotDetailEntityV5 mModel;

    /**
     * The subclass passes the views it located in the inflated tree; _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected ItemHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.android.percent.support.PercentLinearLayout ll00
        , com.zhy.android.percent.support.PercentLinearLayout ll01
        , com.zhy.android.percent.support.PercentLinearLayout ll02
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll00 = ll00;
        this.ll01 = ll01;
        this.ll02 = ll02;
    }
    /**
     * Implementations store the model and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setModel(@Nullable ArticleHotDetailEntityV5 Model);
    @Nullable
    public ArticleHotDetailEntityV5 getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the item_home_ads layout and returns its binding; with
        // attachToRoot false, the new view is sized against root but not added to it.
        return (ItemHomeAdsBinding)ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_ads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout parameters that depend on a
        // parent are not applied to the root view.
        return (ItemHomeAdsBinding)ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_ads, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeAdsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_home_ads, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeAdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is item_home_ads; the binding returned for another
        // layout would not be of this type.
        return (ItemHomeAdsBinding)bind(bindingComponent, view, com.brabenia.associationassistant.R.layout.item_home_ads);
    }
}
