/*
 * Base binding for item_towns_claim. The subclass constructor passes in six views, an icon and
 * five text views, which stay public and final for callers to fill, and the bindable position and
 * data fields back the getters. setPosition and setData are left abstract, and inflate and bind
 * create or attach an instance through the default binding component.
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
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

/**
 * Base for the claim list row binding: the same views as the sort row, with position and data as
 * its bindable inputs.
 */
public abstract class ItemTownsClaimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCrown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketIcon;

  @NonNull
  public final TextView tvVote;

  /**
   * position defaults to 0, so getPosition reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * getData returns null until setData is called.
   */
  @Bindable
  protected AssociationBean mData;

  protected ItemTownsClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView tvAddress, TextView tvCrown, TextView tvName,
      TextView tvTicketIcon, TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.tvAddress = tvAddress;
    this.tvCrown = tvCrown;
    this.tvName = tvName;
    this.tvTicketIcon = tvTicketIcon;
    this.tvVote = tvVote;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable AssociationBean Data);

  @Nullable
  public AssociationBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTownsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<ItemTownsClaimBinding>inflateInternal(inflater, R.layout.item_towns_claim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTownsClaimBinding bind(@NonNull View view) {
    // Only valid on a view inflated from item_towns_claim; the result is cast to this type.
    return (ItemTownsClaimBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_towns_claim);
  }
}
