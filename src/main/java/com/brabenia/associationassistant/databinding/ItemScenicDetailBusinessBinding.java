/*
 * Declares the binding for the nearby business row of item_scenic_detail_business, carrying one
 * bindable NearBusinessBean. inflate builds the row from the layout through the default binding
 * component, and bind attaches to a view already inflated from it. Both return a subclass whose
 * setModel stores the bean.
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

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;

/**
 * Base for the nearby business row of the scenic spot detail; its one input is the business.
 */
public abstract class ItemScenicDetailBusinessBinding extends ViewDataBinding {
  @Bindable
  protected ScenicDetailModel.NearBusinessBean mModel;

  protected ItemScenicDetailBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ScenicDetailModel.NearBusinessBean Model);

  @Nullable
  public ScenicDetailModel.NearBusinessBean getModel() {
    // Null until setModel is given a bean.
    return mModel;
  }

  @NonNull
  public static ItemScenicDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemScenicDetailBusinessBinding>inflateInternal(inflater, R.layout.item_scenic_detail_business, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScenicDetailBusinessBinding bind(@NonNull View view) {
    // The view must come from item_scenic_detail_business for this cast to hold.
    return (ItemScenicDetailBusinessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scenic_detail_business);
  }
}
