/*
 * Shows categories as tabs above a pager, with one list page per category. The presenter delivers
 * the categories to showCelebirtyCateogryList, which builds each page with its own presenter and
 * ties the tabs to the pager. The view is inflated once and kept. When it is torn down, the pager
 * saves its shown page and drops its adapter, and initData puts the kept pages back on return.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty;

import androidx.annotation.NonNull;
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
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.entity.Celebirty;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListPresenter;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class CelebirtyFragment extends BaseFragment implements CelebirtyContract.View{



    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set through setPresenter; initData, onResume and onDestroy call it without a null check, so
     * it must be set before the fragment runs.
     */
    private CelebirtyContract.Presenter mPresenter;
    private List<CelebirtyListFragment> fragmentList;
    private CelebirtyFragmentAdapter adapter;
    /**
     * Kept index-aligned with fragmentList: page i lists the category at dataBean.get(i), and the
     * adapter reads tab titles from that same index.
     */
    private List<CelebirtyCagetoryBean> dataBean;
    /**
     * Page index saved when the view is torn down and restored by initData, e.g. 2 if the third
     * tab was open.
     */
    private int shownPage;

    public CelebirtyFragment() {
        // Requires empty public constructor
    }

    public static CelebirtyFragment newInstance() {
        return new CelebirtyFragment();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup viewGroup) {
        // rootView outlives view teardown, so inflating, titling and binding happen once per
        // fragment instance, and later calls return the same bound tree.
        if(rootView == null){
            View view = inflater.inflate(R.layout.fragment_celebirty, viewGroup, false);
            showTitle("领袖");
            new CelebirtyFragment$$ViewBinder<CelebirtyFragment>().bind(Finder.VIEW, this, view);
            // The pages go with the child manager: the pager keeps no state of them (see onDestroyView).
            viewPager.setSaveEnabled(false);

            rootView = view;
        }

        return rootView;
    }


    @Override
    public void initData() {
        // Pages kept from the view's last showing go to the child manager the fragment has now.
        if (adapter != null && viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter = new CelebirtyFragmentAdapter(fragmentList, dataBean, getChildFragmentManager()));
            // The new adapter starts at page 0; false jumps back to the saved page without a
            // scroll animation.
            viewPager.setCurrentItem(shownPage, false);
        }
        // No tabs means no categories have been shown yet; the presenter answers from its cached
        // list when it has one.
        if(tabLayout.getTabCount()<1){
             mPresenter.loadCategoryList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A category load still running ends with the fragment (it leaves its tab), not with a
        // pause, which would leave the tab without categories.
        mPresenter.unsubscribe();
    }

    /**
     * The pages live in the child manager, which goes when the fragment leaves its tab: they leave
     * it here, while it still runs, and initData hands them to the next one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read before the adapter is cleared, since ViewPager resets its current item to 0 when an
        // existing adapter is replaced.
        shownPage = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
    }

    @Override
    public void setPresenter(@NonNull CelebirtyContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showCelebirtyCateogryList(List<CelebirtyCagetoryBean> dataBean) {
        // Each call replaces every page with one new list fragment and presenter per category,
        // tied to that category's id, so three categories give three pages.
        fragmentList = new ArrayList<>();
        this.dataBean = dataBean;

        for(int i =0; i < dataBean.size(); i++){
            CelebirtyListFragment fragment= CelebirtyListFragment.getInstance();
            CelebirtyListPresenter presenter = new CelebirtyListPresenter(fragment, getActivity());
            fragment.setPresenter(presenter);
            presenter.setCategoryId(dataBean.get(i).getCategoryId());
            fragmentList.add(fragment);
        }

        // The adapter gets the child manager, so the pages are added under this fragment, not the
        // activity.
        adapter = new CelebirtyFragmentAdapter(fragmentList,dataBean, getChildFragmentManager());

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showTitle(String title) {
        ((TextView)getActivity().findViewById(R.id.title)).setText(title);
    }

    public interface CelebirtyItemListener {

        void onCelebirtyClick(Celebirty clickedCelebirty);
    }




    /**
     * Serves the prebuilt pages instead of creating them: getItem returns the same instance for a
     * position every time, and getPageTitle assumes categoryList is at least as long as
     * fragmentList.
     */
    private static class CelebirtyFragmentAdapter extends FragmentStatePagerAdapter{

        private List<CelebirtyListFragment> fragmentList;

        private FragmentManager fragmentManager;
        private List<CelebirtyCagetoryBean> categoryList;

        public CelebirtyFragmentAdapter(List<CelebirtyListFragment> fragmentList,List<CelebirtyCagetoryBean> categoryList, FragmentManager fragmentManager) {
            super(fragmentManager);

            this.fragmentList = fragmentList;
            this.fragmentManager= fragmentManager;
            this.categoryList = categoryList;
        }


        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            ML.e("===", "instantiateItem");
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

           return categoryList.get(position).getCategoryName();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            System.out.println("CelebirtyFragmentAdapter.destroyItem");
            fragmentManager.beginTransaction().remove(fragmentList.get(position));
        }

    }


}
