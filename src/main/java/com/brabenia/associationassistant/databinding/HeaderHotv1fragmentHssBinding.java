/*
 * Declares the typed view handles and two bindable variables, a HomeIndexModel and a
 * HomeV3Fragment, for the header_hotv1fragment_hss layout. Concrete subclasses receive the views
 * in the constructor and implement the abstract setters. The static inflate and bind overloads all
 * resolve to that layout. The overloads without a component parameter pass DataBindingUtil's
 * default component to their deprecated counterparts, which then call the ViewDataBinding helpers.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.HomeIndexModel;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HomeV3Fragment;
import com.brabenia.associationassistant.view.PuzzleView;
import com.brabenia.associationassistant.view.bgabanner.BGABanner;
import com.youth.banner.Banner;

/**
 * Exposes the layout's views as public final fields. Callers can reach any view directly through
 * these fields, without calling findViewById.
 */
public abstract class HeaderHotv1fragmentHssBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerActivity;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAdRight;

  @NonNull
  public final LinearLayout ll0100;

  @NonNull
  public final LinearLayout ll0101;

  @NonNull
  public final LinearLayout ll0102;

  @NonNull
  public final LinearLayout ll0103;

  @NonNull
  public final CardView ll0600;

  @NonNull
  public final CardView ll0601;

  @NonNull
  public final CardView ll0602;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final TextView llItem00;

  @NonNull
  public final TextView llItem01;

  @NonNull
  public final TextView llItem02;

  @NonNull
  public final TextView llItem03;

  @NonNull
  public final TextView llItem04;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRural;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final PuzzleView puzzleRural;

  @NonNull
  public final PuzzleView puzzleScenic;

  @NonNull
  public final RecyclerView recyclerViewHotel;

  @NonNull
  public final CardView text0;

  @NonNull
  public final CardView text1;

  @NonNull
  public final ConstraintLayout text2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHotelMore;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvProductMore;

  @NonNull
  public final TextView tvRuralMore;

  @NonNull
  public final TextView tvScenicMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View view;

  @Bindable
  protected HomeIndexModel mModel;

  /**
   * Backing field for getFragment, written by the subclass's setFragment.
   */
  @Bindable
  protected HomeV3Fragment mFragment;

  /**
   * Each view argument is stored as given. The fields are final, so this constructor is the only
   * place the view references can be set.
   */
  protected HeaderHotv1fragmentHssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerActivity, Banner bannerHeader, CardView cardView, ImageView ivAdRight,
      LinearLayout ll0100, LinearLayout ll0101, LinearLayout ll0102, LinearLayout ll0103,
      CardView ll0600, CardView ll0601, CardView ll0602, LinearLayout llHotel, TextView llItem00,
      TextView llItem01, TextView llItem02, TextView llItem03, TextView llItem04,
      LinearLayout llProduct, LinearLayout llRural, LinearLayout llScenic, PuzzleView puzzleRural,
      PuzzleView puzzleScenic, RecyclerView recyclerViewHotel, CardView text0, CardView text1,
      ConstraintLayout text2, TextView textView4, TextView textview8, TextView tvArea, TextView tvHot,
      TextView tvHot2, TextView tvHotelMore, ImageView tvMessage, TextView tvProductMore,
      TextView tvRuralMore, TextView tvScenicMore, TextView tvSearch, View view) {
    // _localFieldCount is passed through as the number of observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivity = bannerActivity;
    this.bannerHeader = bannerHeader;
    this.cardView = cardView;
    this.ivAdRight = ivAdRight;
    this.ll0100 = ll0100;
    this.ll0101 = ll0101;
    this.ll0102 = ll0102;
    this.ll0103 = ll0103;
    this.ll0600 = ll0600;
    this.ll0601 = ll0601;
    this.ll0602 = ll0602;
    this.llHotel = llHotel;
    this.llItem00 = llItem00;
    this.llItem01 = llItem01;
    this.llItem02 = llItem02;
    this.llItem03 = llItem03;
    this.llItem04 = llItem04;
    this.llProduct = llProduct;
    this.llRural = llRural;
    this.llScenic = llScenic;
    this.puzzleRural = puzzleRural;
    this.puzzleScenic = puzzleScenic;
    this.recyclerViewHotel = recyclerViewHotel;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.textView4 = textView4;
    this.textview8 = textview8;
    this.tvArea = tvArea;
    this.tvHot = tvHot;
    this.tvHot2 = tvHot2;
    this.tvHotelMore = tvHotelMore;
    this.tvMessage = tvMessage;
    this.tvProductMore = tvProductMore;
    this.tvRuralMore = tvRuralMore;
    this.tvScenicMore = tvScenicMore;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  /**
   * The subclass decides how a model change is written into the views. It also stores the model in
   * mModel.
   */
  public abstract void setModel(@Nullable HomeIndexModel Model);

  @Nullable
  public HomeIndexModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the fragment in mFragment and decides how it is connected to the views.
   */
  public abstract void setFragment(@Nullable HomeV3Fragment Fragment);

  @Nullable
  public HomeV3Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, ViewGroup, boolean)
  */
  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root. It attaches the result only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<HeaderHotv1fragmentHssBinding>inflateInternal(inflater, R.layout.header_hotv1fragment_hss, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout params that depend on a parent are
    // therefore not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater)
  */
  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the three-argument form, with the parent fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<HeaderHotv1fragmentHssBinding>inflateInternal(inflater, R.layout.header_hotv1fragment_hss, null, false, component);
  }

  public static HeaderHotv1fragmentHssBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view)
  */
  @Deprecated
  public static HeaderHotv1fragmentHssBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view, checked against this layout id. The result is
    // then cast to this type.
    return (HeaderHotv1fragmentHssBinding)bind(component, view, R.layout.header_hotv1fragment_hss);
  }
}
