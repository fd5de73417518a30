/*
 * Declares the public face of the item_scenic_detail_hotel binding: a bindable list field read by
 * getList, an abstract setList that ItemScenicDetailHotelBindingImpl fills in, and static inflate
 * and bind that build an instance through the default binding component.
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

import java.util.List;

/**
 * Base for the nearby hotels row of the scenic spot detail; its one input is the hotel list.
 */
public abstract class ItemScenicDetailHotelBinding extends ViewDataBinding {
  /**
   * Null until setList is called; getList hands back the same reference that was set.
   */
  @Bindable
  protected List<ScenicDetailModel.NearHotelBean> mList;

  protected ItemScenicDetailHotelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setList(@Nullable List<ScenicDetailModel.NearHotelBean> List);

  @Nullable
  public List<ScenicDetailModel.NearHotelBean> getList() {
    return mList;
  }

  @NonNull
  public static ItemScenicDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemScenicDetailHotelBinding>inflateInternal(inflater, R.layout.item_scenic_detail_hotel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScenicDetailHotelBinding bind(@NonNull View view) {
    // The view must have been inflated from item_scenic_detail_hotel for the cast to hold.
    return (ItemScenicDetailHotelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scenic_detail_hotel);
  }
}
