/*
 * Declares the typed view handles and the two bindable inputs, position and an AssociationBean,
 * for the item_towns_sort row layout. Its static inflate and bind factories all resolve to that
 * single layout id and produce the concrete binding. Callers use the abstract setters to push
 * values and leave the view updates to the subclass.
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

public abstract class ItemTownsSortBinding extends ViewDataBinding {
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
   * This field is read by getPosition and by the subclass's binding pass; the subclass setter
   * writes it together with its dirty bit.
   */
  @Bindable
  protected int mPosition;

  /**
   * This field is nullable; the subclass treats null as "no record" when it fills the row's views.
   */
  @Bindable
  protected AssociationBean mData;

  protected ItemTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass must store the value and schedule a rebind; assigning the field directly would
   * leave the views showing the old value.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable AssociationBean Data);

  @Nullable
  public AssociationBean getData() {
    return mData;
  }

  /**
   * The three-argument form uses the default binding component; when attachToRoot is true, the
   * inflated row is added to root.
   */
  @NonNull
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The factory always inflates item_towns_sort, and the component argument is passed through
    // unchanged.
    return ViewDataBinding.<ItemTownsSortBinding>inflateInternal(inflater, R.layout.item_towns_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, this form suits views whose layout params are set
    // later.
    return ViewDataBinding.<ItemTownsSortBinding>inflateInternal(inflater, R.layout.item_towns_sort, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated, and the view must come from item_towns_sort.
   */
  public static ItemTownsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTownsSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so a view from another layout cannot yield this type.
    return (ItemTownsSortBinding)bind(component, view, R.layout.item_towns_sort);
  }
}
