/*
 * Shows the article categories as tabs over a pager, with one list page per category. initUI
 * inflates and binds the root view once and reuses it afterwards. initData sets the title and
 * toolbar, then either reattaches the pages kept from the last view or asks the presenter for the
 * categories. The categories come back through addTabItems. The pages, their titles and the shown
 * index outlive the view, so a return to the tab after a successful load does not request the
 * categories again.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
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
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListPresenter;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment;
import com.brabenia.associationassistant.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment implements ArticleContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArticleFragmentAdapter fragmentAdapter;
    private List<ArticleListViewFragment> fragmentList;

    private ArticleContract.Presenter mPresenter;
    /**
     * Index of the page shown when the view was last destroyed; initData restores it. It is zero
     * until then.
     */
    private int shownPage;

    public static ArticleFragment newInstance() {
        return new ArticleFragment();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // rootView persists across views, so the layout is inflated and bound only once, and later
        // calls return the same tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_article_list, container, false);
            new ArticleFragment$$ViewBinder<ArticleFragment>().bind(Finder.VIEW, this, rootView);
            // The pages go with the child manager: the pager keeps no state of them (see onDestroyView).
            viewPager.setSaveEnabled(false);
        }
        return rootView;
    }

    @Override
    public void initData() {
        showTitle("首页");
        // The host's toolbar (MainActivity's or YiDaiYiLuBaseActivity's) gets the search icon. The
        // search icon and its listener are set again on every initData.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_search);
        toolbar.setNavigationOnClickListener(v -> {
            startActivity(new Intent(App.getAppContext(), SearchActivity.class));
        });
        // Pages kept from the view's last showing go to the child manager the fragment has now.
        if (fragmentAdapter != null && viewPager.getAdapter() == null) {
            // The old adapter belonged to the previous child manager, so a new one is built from
            // the same titles and pages.
            viewPager.setAdapter(fragmentAdapter = new ArticleFragmentAdapter(fragmentAdapter.titleList, fragmentList, getChildFragmentManager()));
            viewPager.setCurrentItem(shownPage, false);
        }
        // The adapter is still null only on the first showing, or when an earlier load produced no
        // tabs. The categories are then requested, and addTabItems fills the pager when they
        // arrive.
        if(viewPager.getAdapter() == null) {
            mPresenter.loadCategoryList();
        }
    }

    @Override
    public void showTitle(String tiltle) {
        ((TextView)getActivity().findViewById(R.id.title)).setText(tiltle);
    }

    @Override
    public void addTabItems(List<ArticleCategoryBean> titles) {
        // Builds one page and one tab per category, in list order, and gives each page its own
        // presenter carrying that category's id. An empty list yields an adapter with no pages.
        fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            ArticleListViewFragment fragment = ArticleListViewFragment.getInstance();
            ArticleListPresenter presenter = new ArticleListPresenter(getActivity(),fragment);
            fragment.setPresenter(presenter);
            presenter.setCategoryId(titles.get(i).getCategoryId());
            fragmentList.add(fragment);
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i).getCategoryName()));
        }
        fragmentAdapter = new ArticleFragmentAdapter(titles, fragmentList, getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        // Links tab taps and page swipes both ways. TabLayout rebuilds its tabs here from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The pages live in the child manager, which goes when the fragment leaves its tab: they leave
     * it here, while it still runs, and initData hands them to the next one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saved before the adapter is detached, and initData restores it once the new adapter is
        // set.
        shownPage = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
    }

    @Override
    public void setPresenter(ArticleContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Static, so it holds no reference to the fragment. It serves pages by position and takes each
     * title from the category at the same index, so both lists must match in order and length.
     */
    private static class ArticleFragmentAdapter extends FragmentStatePagerAdapter {

        private List<ArticleCategoryBean> titleList;
        private List<ArticleListViewFragment> fragmentList;

        public ArticleFragmentAdapter(List<ArticleCategoryBean> titles, List<ArticleListViewFragment> fragments, FragmentManager fm) {
            super(fm);
            titleList = titles;
            fragmentList = fragments;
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
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position).getCategoryName();
        }
    }
}
