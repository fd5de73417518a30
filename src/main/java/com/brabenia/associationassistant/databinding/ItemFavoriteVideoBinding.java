/*
 * Declares the row binding for a favorited video. It exposes the four TextViews and the JzvdStd
 * player of item_favorite_video, along with the bound list item. inflate builds the row through
 * the default binding component, and bind wraps a view already inflated from that layout. Both
 * return a subclass that implements setArticel.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;

import cn.jzvd.JzvdStd;

/**
 * Base for the favorited video row binding; its one input is the favorites list item.
 */
public abstract class ItemFavoriteVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView playerCountTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final JzvdStd videoplayer;

  @Bindable
  protected FavortiesBean.ResultsBean mArticel;

  protected ItemFavoriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, TextView playerCountTv, TextView shareTv, TextView titleTv,
      JzvdStd videoplayer) {
    // The base records the component, the root and the local field count first. The views arrive
    // already found by the subclass, so they only need storing.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.playerCountTv = playerCountTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
    this.videoplayer = videoplayer;
  }

  public abstract void setArticel(@Nullable FavortiesBean.ResultsBean Articel);

  @Nullable
  public FavortiesBean.ResultsBean getArticel() {
    // Null until setArticel is given an item.
    return mArticel;
  }

  @NonNull
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFavoriteVideoBinding>inflateInternal(inflater, R.layout.item_favorite_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavoriteVideoBinding bind(@NonNull View view) {
    // The view must have been inflated from item_favorite_video for this cast to hold.
    return (ItemFavoriteVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite_video);
  }
}
