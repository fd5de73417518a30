/*
 * Looks up each view the fragment needs in the given source by resource id, casts it and stores it
 * in the matching fragment field, then returns an unbinder that later nulls those same fields.
 * bind must run before the fragment touches any of its view fields, and the unbinder it returns
 * belongs to that one target. The assignments in bind and the nulling in unbind must name the same
 * eleven fields, or a field is left holding a stale view. Each lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AssociationListFragment$$ViewBinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only captures the target here; it clears nothing until unbind is called.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each view is found and then cast in two steps; the quoted string names the field in the
    // error raised if the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.province_tv, "field 'mProvinceTv'");
    target.mProvinceTv = finder.castView(view, R.id.province_tv, "field 'mProvinceTv'");
    view = finder.findRequiredView(source, R.id.province_iv, "field 'mProvinceIv'");
    target.mProvinceIv = finder.castView(view, R.id.province_iv, "field 'mProvinceIv'");
    view = finder.findRequiredView(source, R.id.province_rl, "field 'mProvinceRl'");
    target.mProvinceRl = finder.castView(view, R.id.province_rl, "field 'mProvinceRl'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'mCityTv'");
    target.mCityTv = finder.castView(view, R.id.city_tv, "field 'mCityTv'");
    view = finder.findRequiredView(source, R.id.city_iv, "field 'mCityIv'");
    target.mCityIv = finder.castView(view, R.id.city_iv, "field 'mCityIv'");
    view = finder.findRequiredView(source, R.id.city_rl, "field 'mCityRl'");
    target.mCityRl = finder.castView(view, R.id.city_rl, "field 'mCityRl'");
    view = finder.findRequiredView(source, R.id.district_tv, "field 'mDistrictTv'");
    target.mDistrictTv = finder.castView(view, R.id.district_tv, "field 'mDistrictTv'");
    view = finder.findRequiredView(source, R.id.district_iv, "field 'mDistrictIv'");
    target.mDistrictIv = finder.castView(view, R.id.district_iv, "field 'mDistrictIv'");
    view = finder.findRequiredView(source, R.id.district_rl, "field 'mDistrictRl'");
    target.mDistrictRl = finder.castView(view, R.id.district_rl, "field 'mDistrictRl'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails loudly instead of doing nothing, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected and marks these bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.mProvinceTv = null;
      target.mProvinceIv = null;
      target.mProvinceRl = null;
      target.mCityTv = null;
      target.mCityIv = null;
      target.mCityRl = null;
      target.mDistrictTv = null;
      target.mDistrictIv = null;
      target.mDistrictRl = null;
      target.mListView = null;
      target.mSwipeRefreshLayout = null;
    }
  }
}
