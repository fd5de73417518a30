/*
 * Declares six views of header_scenic_detail that calling code reaches directly, and one bindable
 * ScenicDetailModel. The model has a stored getter and an abstract setter.
 * HeaderScenicDetailBindingImpl writes only tvName from it, so the binding itself sets no state on
 * the check boxes, banner or button. Static inflate and bind methods give instances through
 * ViewDataBinding.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

/**
 * Base of the header_scenic_detail binding: pictures, name, guide button and the favourite,
 * like and comment boxes of one scenic spot.
 */
public abstract class HeaderScenicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbComment;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final CheckBox cbUptimes;

  @NonNull
  public final FloatingActionButton fabVisit;

  @NonNull
  public final Banner kannerBanner;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass reads this on each rebind; a null model is allowed and shows no name.
   */
  @Bindable
  protected ScenicDetailModel mModel;

  /**
   * Parameters run in alphabetical field order, cbComment first and tvName last. Three share the
   * CheckBox type, so passing them in the wrong order still compiles but swaps the fields.
   */
  protected HeaderScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbComment, CheckBox cbFavorite, CheckBox cbUptimes, FloatingActionButton fabVisit,
      Banner kannerBanner, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbFavorite = cbFavorite;
    this.cbUptimes = cbUptimes;
    this.fabVisit = fabVisit;
    this.kannerBanner = kannerBanner;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ScenicDetailModel Model);

  @Nullable
  public ScenicDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderScenicDetailBinding>inflateInternal(inflater, R.layout.header_scenic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderScenicDetailBinding>inflateInternal(inflater, R.layout.header_scenic_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderScenicDetailBinding bind(@NonNull View view) {
    return (HeaderScenicDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_scenic_detail);
  }
}
