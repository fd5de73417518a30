/*
 * Declares the typed binding for the favorited association row. It exposes its four views as
 * public fields and keeps the bound list item in mArticel, while a subclass supplies setArticel
 * and the view updates. The static inflate and bind methods build it through the default binding
 * component for item_favorite_association.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;

/**
 * Base for the favorited association row binding; its one input is the favorites list item.
 */
public abstract class ItemFavoriteAssociationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView telTextview;

  /**
   * Marked Bindable, so its property id can be used in change notifications.
   */
  @Bindable
  protected FavortiesBean.ResultsBean mArticel;

  /**
   * The four views are handed in by the subclass constructor and stay fixed, so callers can reach
   * them directly without a lookup.
   */
  protected ItemFavoriteAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextview, ImageView iconImageView, TextView nameTextview, TextView telTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextview = addressTextview;
    this.iconImageView = iconImageView;
    this.nameTextview = nameTextview;
    this.telTextview = telTextview;
  }

  /**
   * Implementations have to store the item in mArticel for getArticel to return it.
   */
  public abstract void setArticel(@Nullable FavortiesBean.ResultsBean Articel);

  @Nullable
  public FavortiesBean.ResultsBean getArticel() {
    return mArticel;
  }

  @NonNull
  public static ItemFavoriteAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFavoriteAssociationBinding>inflateInternal(inflater, R.layout.item_favorite_association, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavoriteAssociationBinding bind(@NonNull View view) {
    return (ItemFavoriteAssociationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite_association);
  }
}
