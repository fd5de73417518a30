/*
 * Shows an association's article area: a banner of ads, a tab strip of article categories and a
 * pager with one MemberArticleFragment per category, all inside a pull-to-refresh layout. initUI
 * inflates and binds the views and wires the touch, tap and refresh listeners. initData sets the
 * host activity's title and search button, reattaches pages kept from an earlier view, and fetches
 * categories if no tabs exist yet. getNetData asks the Api for categories and ads, then rebuilds
 * the banner, the page list and the adapter. onDestroyView saves the shown page and detaches the
 * adapter, so fragmentList and fragmentAdapter outlive the view.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.allAssociation.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.list.MemberArticleFragment;
import com.brabenia.associationassistant.ui.search.SearchActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.Kanner;
import com.brabenia.associationassistant.view.view.SimpleSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//第一次进入时获取所有的分类ID，接着根据分类ID去取得他的数据
public class ArticleFragment extends BaseFragment {

    /**
     * One page per category, in the order of the reply's programs. It stays null until a reply
     * with programs arrives, and the refresh touch listener reads it to find the current page's
     * list.
     */
    private List<MemberArticleFragment> fragmentList;
    /**
     * The last adapter built. initData reads its category list to build a fresh adapter after the
     * view is recreated.
     */
    private MemberArticleFragmentAdapter fragmentAdapter;
    /**
     * Ads from the last reply. A banner tap at position p opens entry p's url under entry p's
     * name.
     */
    private List<MemberAtricleCategory.AdTopsBean> mAdTopsBeen;
    /**
     * The pager index saved in onDestroyView and selected again in initData.
     */
    private int shownPage;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.kanner)
    Kanner mKanner;

    @BindView(R.id.swipe_refresh_layout)
    public SimpleSwipeRefreshLayout mSwipeRefreshLayout;

    public ArticleFragment() {
    }


    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_member_article, container, false);
        // Fills the bound fields from the new root so the listeners below can use them.
        new ArticleFragment$$ViewBinder<ArticleFragment>().bind(Finder.VIEW, this, rootView);
        // The pages go with the child manager: the pager keeps no state of them (see onDestroyView).
        viewPager.setSaveEnabled(false);
        mKanner.setOnItemClickListener(new Kanner.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ML.e("=asdjflkasjdf====" + position);
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("url", mAdTopsBeen.get(position).getUrl());
                intent.putExtra("title", mAdTopsBeen.get(position).getName());
                startActivity(intent);
            }
        });

        // The banner starts with an empty list until the ads arrive.
        mKanner.setdata(new ArrayList<MemberAtricleCategory.AdTopsBean>(0));

        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger moves over the pager, pull-to-refresh is off, so a sideways swipe
                // is not taken as a pull. Lifting or cancelling turns it back on. Returning false
                // lets the pager still handle the touch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mSwipeRefreshLayout.setEnabled(true);

                        break;

                    case MotionEvent.ACTION_MOVE:
                        mSwipeRefreshLayout.setEnabled(false);

                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // Before the first reply fills fragmentList there is nothing to check, and refresh
               // keeps its last state.
               if (fragmentList != null) {
                   // The pager index matches the list index because the adapter's getItem returns
                   // fragmentList.get(position).
                   MemberArticleFragment fragment=fragmentList.get(viewPager.getCurrentItem());
                   ML.e(fragment.mListView.getFirstVisiblePosition()+"============");
                   //列表滚过前两项后禁用下拉刷新
                   if (fragment.mListView.getFirstVisiblePosition()>1){
                       mSwipeRefreshLayout.setEnabled(false);
                   } else {
                       mSwipeRefreshLayout.setEnabled(true);
                   }
               }

                // Returning false leaves the layout to handle the touch itself.
                return false;
            }
        });
        return rootView;

    }

    @Override
    public void initData() {
        // The cast needs the host to be a MemberMainActivity; any other host throws
        // ClassCastException here.
        final MemberMainActivity activity = (MemberMainActivity) getActivity();
        activity.mTitle.setText(UserModel.getInstant().getAssociationName());
        activity.mToolbar.setNavigationIcon(R.drawable.icon_search);
        activity.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(App.getAppContext(), SearchActivity.class));
            }
        });
        // Pages kept from the view's last showing go to the child manager the fragment has now.
        if (fragmentAdapter != null && viewPager.getAdapter() == null) {
            // The new adapter reuses the old categories and pages with the current child manager.
            viewPager.setAdapter(fragmentAdapter = new MemberArticleFragmentAdapter(fragmentAdapter.mCategoryBeanList, fragmentList, getChildFragmentManager()));
            // Passing false jumps to the saved page without animation.
            viewPager.setCurrentItem(shownPage, false);
        }
        // An empty tab strip means no categories are shown, either on first display or after a
        // reply with no programs, so each such visit fetches again.
        if (tabLayout.getTabCount() <= 0)
            getNetData();

    }


    //获取全部的分类的网络数据
    public void getNetData() {
        // A response with a null or empty program list keeps the old tabs. The spinner stops on
        // every answer and on a failure.
        mSwipeRefreshLayout.setRefreshing(true);
        SubscriberOnNextListener<MemberAtricleCategory> onNextListener = new SubscriberOnNextListener<MemberAtricleCategory>() {
            @Override
            public void onNext(MemberAtricleCategory memberAtricleCategory) {
                //重新设置轮播控件
                mKanner = null;

                mKanner = (Kanner) rootView.findViewById(R.id.kanner);
                // The banner and mAdTopsBeen take the same list, so tap positions match banner
                // items. Both are replaced even when programs is empty.
                mKanner.setdata(memberAtricleCategory.getAdTops());
                mAdTopsBeen = memberAtricleCategory.getAdTops();

                // For example, three programs give three fresh pages carrying their ids, a new
                // adapter over them, and three tabs titled by the category names. Any old pages
                // are replaced.
                if (memberAtricleCategory.getPrograms() != null && memberAtricleCategory.getPrograms().size() != 0) {
                    fragmentList = new ArrayList<>();
                    for (int i = 0; i < memberAtricleCategory.getPrograms().size(); i++) {
                        MemberArticleFragment fragment = new MemberArticleFragment();
                        fragment.programId = memberAtricleCategory.getPrograms().get(i).getId();
                        fragmentList.add(fragment);
                    }
                    fragmentAdapter = new MemberArticleFragmentAdapter(memberAtricleCategory.getPrograms(), fragmentList, getChildFragmentManager());
                    viewPager.setAdapter(fragmentAdapter);
                    // Rebuilds the tabs from the adapter's page titles.
                    tabLayout.setupWithViewPager(viewPager);


                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        // onError calls the base handler first, then stops the spinner.
        Api.getInstance().memberArticleCategoryList(new ProgressSubscriber<MemberAtricleCategory>(onNextListener, getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * The pages live in the child manager, which goes when the fragment leaves its tab: they leave
     * it here, while it still runs, and initData hands them to the next one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read before the adapter is removed, while the pager still shows its page.
        shownPage = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the four fields into the view the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        new ArticleFragment$$ViewBinder<ArticleFragment>().bind(Finder.VIEW, this, view);
        return view;
    }


    /**
     * Serves pages from fragmentList and titles from mCategoryBeanList by the same index, so both
     * lists must have the same length and order, as getNetData builds them. The state adapter may
     * drop off-screen pages and keep their saved state; getItem returns the kept instance instead
     * of a new one.
     */
    private static class MemberArticleFragmentAdapter extends FragmentStatePagerAdapter {

        private List<MemberArticleFragment> fragmentList;

        /**
         * Package-visible so initData can pass the categories to a new adapter.
         */
        List<ArticleCategoryBean> mCategoryBeanList;

        public MemberArticleFragmentAdapter(List<ArticleCategoryBean> categoryBeanList, List<MemberArticleFragment> fragmentList, FragmentManager fm) {
            super(fm);
            this.fragmentList = fragmentList;
            mCategoryBeanList = categoryBeanList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // mCategoryBeanList must have at least this many entries, or getPageTitle throws for
            // the extra positions.
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The tab title is the category's name.
            return mCategoryBeanList.get(position).getName();
        }
    }
}
