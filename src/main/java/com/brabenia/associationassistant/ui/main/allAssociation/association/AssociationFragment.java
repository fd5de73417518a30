/*
 * Shows one tab per area over a ViewPager, each page an association list for that area. initUI
 * inflates and binds the layout. initData either hands pages kept from an earlier view to a new
 * adapter or, if there are no tabs, fetches the area list. The fetch builds one list page and
 * presenter per area, wraps them in the adapter and links the tabs to the pager. onDestroyView
 * records the shown page and detaches the adapter so that initData can restore both.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListPresenter;

import java.util.ArrayList;
import java.util.List;

public class AssociationFragment extends BaseFragment implements AssociationContract.View {
  private String TAG = AssociationFragment.class.getSimpleName();
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) ViewPager viewPager;
  AssociationFragmentAdapter adapter;
  /**
   * Areas from the last fetch. They give the tab titles and are reused when the pages are handed
   * to a new adapter.
   */
  public List<AreaModel> dataList;
  /**
   * One list page per area, at the same index as its area in dataList.
   */
  List<AssociationListFragment> fragmentList;
  /**
   * Page index saved in onDestroyView and restored in initData. It is 0 until the first save.
   */
  private int shownPage;

  private AssociationContract.Presenter mPresenter;

  public AssociationFragment() {
  }

  public static AssociationFragment newInstance() {
    return new AssociationFragment();
  }

  @Override public View initUI(LayoutInflater inflater, ViewGroup container) {
    // Later calls reuse the bound rootView instead of inflating and binding again.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_association, container, false);
      new AssociationFragment$$ViewBinder<AssociationFragment>().bind(Finder.VIEW, this, rootView);
      // The pages go with the child manager: the pager keeps no state of them (see onDestroyView).
      viewPager.setSaveEnabled(false);
    }
    return rootView;
  }

  @Override public void initData() {
    // Pages kept from the view's last showing go to the child manager the fragment has now.
    if (adapter != null && viewPager.getAdapter() == null) {
      // A new adapter is built because the child FragmentManager it is given is the one the
      // fragment has now. The area and page lists are reused.
      viewPager.setAdapter(adapter = new AssociationFragmentAdapter(dataList, fragmentList, getChildFragmentManager()));
      // Restores the saved page without a scroll animation.
      viewPager.setCurrentItem(shownPage, false);
    }
    // An empty tab bar means the area list has not been loaded yet.
    if(tabLayout.getTabCount() < 1) {
      loadCategoryData();
    }
  }

  /**
   * The title view belongs to the host activity, not this fragment's layout, so getActivity must
   * be non-null here.
   */
  @Override public void showTitle(String title) {
    ((TextView) getActivity().findViewById(R.id.title)).setText(title);
  }

  @Override public void loadCategoryData() {
    AreaModel.getAreaList(new ProgressSubscriber<List<AreaModel>>(new SubscriberOnNextListener<List<AreaModel>>() {
      @Override public void onNext(List<AreaModel> dataList) {
        // Each fetch replaces the page list, the area list and the adapter as a whole.
        fragmentList = new ArrayList<>();
        AssociationFragment.this.dataList = dataList;
        for(int i = 0;i<dataList.size();i++){
          AssociationListFragment fragment = new AssociationListFragment();
          // The presenter registers itself with the page in its constructor, so the page keeps it;
          // only the area id is set here.
          new AssociationListPresenter(fragment).setAreaId(dataList.get(i).getId());
          fragmentList.add(fragment);
        }
        adapter = new AssociationFragmentAdapter(dataList,fragmentList,getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Builds the tabs from the adapter's page titles, which are the area names.
        tabLayout.setupWithViewPager(viewPager);
      }
    },getActivity()));
  }

  @Override public void reloadCategoryData() {

  }

  @Override public void lastCategoryIndex() {

  }

  /**
   * The pages live in the child manager, which goes when the fragment leaves its tab: they leave
   * it here, while it still runs, and initData hands them to the next one.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    // Read before detaching, because clearing a ViewPager's adapter resets its current item to 0.
    shownPage = viewPager.getCurrentItem();
    viewPager.setAdapter(null);
  }

  @Override public void setPresenter(AssociationContract.Presenter presenter) {
    mPresenter = presenter;
  }

  /**
   * getItem returns the prebuilt page at that index rather than creating one. Titles come from
   * dataBean at the same index, so dataBean must be at least as long as the page list.
   */
  private class AssociationFragmentAdapter extends FragmentStatePagerAdapter {
    private String TAG = AssociationFragmentAdapter.class.getSimpleName();
    List<AreaModel> dataBean;
    private List<AssociationListFragment> list;

    public AssociationFragmentAdapter(List<AreaModel> dataBean,List<AssociationListFragment> list, FragmentManager fm) {
      super(fm);
      this.list = list;
      this.dataBean = dataBean;
    }

    @Override public Fragment getItem(int position) {
      ML.e(TAG, "getItem======" + position);
      return list.get(position);
    }

    @Override public CharSequence getPageTitle(int position) {
      return dataBean.get(position).getAreaName();
    }

    @Override public int getCount() {
      return list.size();
    }
  }

}
