/*
 * Declares the public side of the guide-line screen's binding. It holds three view references that
 * are fixed at construction and one bindable route in mDatamodel. Static factories inflate or bind
 * R.layout.activity_guide_line through the default binding component. A subclass supplies
 * setDatamodel, which stores the route and schedules the rebind that pushes its cover picture into
 * the layout.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base of the activity_guide_line binding: the route's spot list, its collapsing toolbar and the
 * route (datamodel) whose cover the toolbar shows.
 */
public abstract class ActivityGuideLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only the subclass setter writes this field, and getDatamodel reads it back, so it is null
   * until a route is set or after null is set.
   */
  @Bindable
  protected ScenRouteDetail.ScenicRouteBean mDatamodel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is passed on to the
   * base class unchanged.
   */
  protected ActivityGuideLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the route and request a rebind; a null route is allowed and leads to a
   * null picture URL reaching the image loader.
   */
  public abstract void setDatamodel(@Nullable ScenRouteDetail.ScenicRouteBean Datamodel);

  @Nullable
  public ScenRouteDetail.ScenicRouteBean getDatamodel() {
    return mDatamodel;
  }

  /**
   * When attachToRoot is false the returned root is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuideLineBinding>inflateInternal(inflater, R.layout.activity_guide_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGuideLineBinding>inflateInternal(inflater, R.layout.activity_guide_line, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_guide_line; the cast holds because the lookup is
   * keyed by that layout id.
   */
  public static ActivityGuideLineBinding bind(@NonNull View view) {
    return (ActivityGuideLineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide_line);
  }
}
