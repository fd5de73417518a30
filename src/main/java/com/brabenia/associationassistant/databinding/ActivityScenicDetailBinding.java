/*
 * Declares the binding of the scenic-spot detail screen: the list view, the binding of the
 * included toolbar layout, and a bindable ScenicDetailModel. Static factories inflate or bind
 * R.layout.activity_scenic_detail. The subclass's setModel stores the model and schedules the pass
 * that puts the spot name into the toolbar title.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;

/**
 * Base of the activity_scenic_detail binding: the list, the included toolbar's binding and the
 * spot whose name the toolbar shows.
 */
public abstract class ActivityScenicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included layout's own binding; the subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final DatabindinToolbarBinding toollayout;

  /**
   * Set only through setModel, so getModel returns null before that.
   */
  @Bindable
  protected ScenicDetailModel mModel;

  protected ActivityScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DatabindinToolbarBinding toollayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toollayout = toollayout;
  }

  /**
   * Null is accepted, and the toolbar title is then set to null.
   */
  public abstract void setModel(@Nullable ScenicDetailModel Model);

  @Nullable
  public ScenicDetailModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityScenicDetailBinding>inflateInternal(inflater, R.layout.activity_scenic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityScenicDetailBinding>inflateInternal(inflater, R.layout.activity_scenic_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an activity_scenic_detail inflation.
   */
  public static ActivityScenicDetailBinding bind(@NonNull View view) {
    return (ActivityScenicDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scenic_detail);
  }
}
