/*
 * Shows a paged, pull-to-refresh list of celebrities and opens a detail screen for a tapped row.
 * The presenter given through setPresenter fetches a page and calls back setRefreshing, showData
 * or loadFailed. pageNumber is the next page to ask for, and isRefresh marks that the next result
 * replaces the rows rather than being appended. The first page is requested from initData, later
 * pages from the list's load-more callback, and a pull starts again at page 1.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CelebirtyListFragment extends BaseFragment implements CelebirtyListContract.View, LoadMoreListView.OnLoadMoreListViewListener {
    @BindView(R.id.list_view)
    LoadMoreListView listView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CelebirtyListContract.Presenter mPresenter;
    private CelebirtyListAdapter adapter;

    /**
     * Next page to request; it is advanced only in showData, so a failed request leaves it
     * unchanged and the same page is asked for again.
     */
    private int pageNumber = 1;
    /**
     * Set by a pull and cleared by the first showData after it.
     */
    private boolean isRefresh = false;

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static CelebirtyListFragment getInstance() {
        CelebirtyListFragment tabFragment = new CelebirtyListFragment();
        Bundle bundle = new Bundle();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // rootView is kept across calls, so inflation, binding and the refresh listener are set up
        // once per fragment instance.
        if (rootView == null) {
            View rootView = inflater.inflate(R.layout.fragment_celebirty_list, container, false);
            new CelebirtyListFragment$$ViewBinder<CelebirtyListFragment>().bind(Finder.VIEW, this, rootView);
            this.rootView = rootView;

            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Going back to page 1 with isRefresh set makes showData replace the rows instead
                // of appending page 1 after them.
                pageNumber = 1;
                isRefresh = true;
                mPresenter.loadCelebirtyList(pageNumber);//刷新，重新调获取列表接口
            });
        }

        // These run on every call, even when rootView is reused; the adapter, made once, keeps
        // the loaded rows.
        listView.setOnLoadMoreListViewListener(this);
        if (adapter == null) adapter = new CelebirtyListAdapter(new ArrayList<>(0), getActivity());
        listView.setAdapter(adapter);
        // item clicks, at most one per second
        RxAdapterView.itemClicks(listView).throttleFirst(1, TimeUnit.SECONDS).subscribe(position -> {
            Intent intent = new Intent(getActivity(), CelebirtyDetailActivity.class);
            // The tapped row's celebrity id goes to the detail screen under the "id" extra.
            intent.putExtra("id", adapter.getItem(position).getCelebrityId());
            startActivity(intent);
        });
        return rootView;
    }

    @Override
    public void initData() {
        // Requests page 1 only while no page has been shown yet; for example pageNumber is 2 after
        // the first showData, so a later initData sends no repeat request.
        if (pageNumber <= 1)
            mPresenter.loadCelebirtyList(pageNumber);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadCelebirtyList(pageNumber);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Before the spinner is shown, its travel is set to run from 0 to 24 dp, converted to
        // pixels; turning it off leaves the offset as it is.
        if (refreshing)
            swipeRefreshLayout.setProgressViewOffset(false, 0, UIUtils.dip2px(24));
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showData(CelebirtyListModel celebirtyListModel) {
        // Example: after page 1 arrives pageNumber becomes 2, which onLoadMore then asks for.
        pageNumber += 1;

        if (isRefresh){
            isRefresh=false;
            adapter.refresh(celebirtyListModel.getResults());
        }else
            adapter.addData(celebirtyListModel.getResults());
        // The end is judged by the model's own counts: with 3 total pages, page 3 or beyond shows
        // the no-more footer, and any earlier page re-enables load-more.
        if (celebirtyListModel.getTotalPages() <= celebirtyListModel.getPageNumber())
            listView.noMoreData("没有更多数据");
        else
            listView.doneMore();
    }

    @Override
    public void loadFailed() {
        // Ends the load-more state without marking the end, so load-more can fire again for the
        // unchanged pageNumber.
        listView.doneMore();
    }

    @Override
    public void setPresenter(CelebirtyListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private class CelebirtyListAdapter extends MyBaseAdapter<CelebirtyListModel.ResultsBean, View> {

        public CelebirtyListAdapter(List<CelebirtyListModel.ResultsBean> list, Context context) {
            super(context, list);
        }

        /**
         * A recycled row reuses the holder stored in its tag, so views are bound only for newly
         * inflated rows; each call then fills every field from item i.
         */
        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_celebirty, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            CelebirtyListModel.ResultsBean resultsBean = list.get(i);
            BitmapTools.display(viewHolder.iconIv, resultsBean.getCoverPicture());
            viewHolder.nameTv.setText(resultsBean.getName());
            viewHolder.jobTitleTv.setText(resultsBean.getJobTitle());
            viewHolder.unitTextview.setText(resultsBean.getUnit());
            viewHolder.achievementTextView.setText(resultsBean.getAchievement());
            return view;
        }
    }

    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.jobTitle_tv)
        TextView jobTitleTv;
        @BindView(R.id.unit_textview)
        TextView unitTextview;
        @BindView(R.id.achievement_textView)
        TextView achievementTextView;

        ViewHolder(View view) {
            new CelebirtyListFragment$ViewHolder$$ViewBinder<ViewHolder>().bind(Finder.VIEW, this, view);
        }
    }
}
