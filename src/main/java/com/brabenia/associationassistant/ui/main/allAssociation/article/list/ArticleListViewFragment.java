/*
 * Shows a paged, pull-to-refresh list of articles and opens the detail screen when a row is
 * tapped. The fragment creates its presenter on the first data load if none was set, and asks it
 * for pages. Each page comes back in setListViewData, which appends it, or replaces the rows after
 * a pull-to-refresh. pageNumber holds the next page to request and advances only when a page
 * arrives. A failed request is therefore asked for again on the next load-more.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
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
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleListViewFragment extends BaseFragment implements ArticleListContract.View,
        LoadMoreListView.OnLoadMoreListViewListener {
    private ArticleAdapter adapter;

    /**
     * Starts at 1. It becomes 2 after page 1 arrives, 3 after page 2, and so on.
     */
    private int pageNumber = 1;

    @Override
    public void setPresenter(ArticleListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private ArticleListContract.Presenter presenter;
    /**
     * Set when a pull-to-refresh starts and cleared by the next reply or failure. It decides
     * whether a page replaces the rows or extends them.
     */
    private boolean isRefresh;
    @BindView(R.id.list_view)
    LoadMoreListView listView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static ArticleListViewFragment getInstance() {
        return new ArticleListViewFragment();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view_refresh, container, false);
        new ArticleListViewFragment$$ViewBinder<ArticleListViewFragment>().bind(Finder.VIEW, this, rootView);
        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // opens one detail screen. The emitted position is used as an adapter index.
        RxAdapterView.itemClicks(listView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((integer) -> {
                            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class );
                            intent.putExtra("id", adapter.getItem(integer).getArticleId());
                            intent.putExtra("title", adapter.getItem(integer).getTitle());
                            intent.putExtra("subTitle", adapter.getItem(integer).getSubTitle());
                            intent.putExtra("imgUrl", adapter.getItem(integer).getCoverPicture());
                            startActivity(intent);
                        }
                );
        listView.setOnLoadMoreListViewListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A pull always asks for page 1 and marks the reply as a replacement for the whole list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.loadMoreData(1);
            isRefresh = true;
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads data only when the fragment becomes visible while its views exist and the list is
        // not yet shown.
        if (isVisibleToUser && isVisible()) {
            if (listView.getVisibility() != View.VISIBLE) {
                initData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onLoadMore() {
        ML.e("on load more");
        presenter.loadMoreData(pageNumber);
    }

    @Override
    public void initData() {
        // The adapter is made once, so a re-created view shows the rows already loaded.
        if (adapter == null) adapter = new ArticleAdapter(getActivity(), new ArrayList<>(0));
        listView.setAdapter(adapter);
        // A request goes out only while the adapter has no rows. A presenter is created here if
        // none was set through setPresenter.
        if (adapter.list.size() <= 0) {
            if(presenter == null) {
                presenter = new ArticleListPresenter(getActivity(), this);
            }
            presenter.loadMoreData(pageNumber);
        }
    }

    @Override
    public void setListViewData(ArticleBean articleData) {
        // Example: pageNumber is 3 and page 3 arrives in the append branch, so it becomes 4. In
        // the refresh branch it is forced to 2 instead.
        pageNumber++;
        if(isRefresh) {
            isRefresh = false;
            // a refresh reloads page 1, so the next page to load is 2
            pageNumber = 2;
            adapter.refresh(articleData.getResults());
        }else {
            adapter.addData(articleData.getResults());
        }
        // If the reply reports 5 total pages and this is page 5, the footer shows that no more
        // data exists. With page 4 the footer is reset, so load-more can fire again.
        if (articleData.getTotalPages() <= articleData.getPageNumber()) {
            listView.noMoreData("没有更多数据");
        } else {
            listView.doneMore();
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing){
        if(isRefreshing) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, UIUtils.dip2px(24));
        }
        mSwipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void loadFailed() {
        // A failed refresh does not make the next page replace the list.
        isRefresh = false;
        // doneMore resets the footer so the next load-more requests the same pageNumber again.
        listView.doneMore();
    }

    @Override
    public void refreshListView() {
        // isRefresh is not set here, so the page-1 reply goes through the append branch of
        // setListViewData.
        presenter.loadMoreData(1);
    }

    @Override
    public void loadNextPageData() {

    }

    @Override
    public void toAssocationDetailiActivity(int position) {

    }

    @Override
    public void notifyDataChangeAdapter() {

    }

    public static class ArticleAdapter extends MyBaseAdapter<ArticleBean.ResultsBean, View> {


        public ArticleAdapter(Context context, @NonNull List<ArticleBean.ResultsBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its holder as a tag, so only new rows are inflated and bound.
            // Every field is then set again, because a recycled row still shows the previous
            // article.
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_article, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            ArticleBean.ResultsBean data = list.get(position);
            BitmapTools.display(holder.iconIv, data.getCoverPicture());
            holder.titleTv.setText(data.getTitle());
            holder.contentTv.setText(data.getSubTitle());
            holder.authorTv.setText(data.getAuthor());
            holder.timeTv.setText(data.getModifyDate());

            return convertView;
        }

    }

    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.author_tv)
        TextView authorTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            new ArticleListViewFragment$ViewHolder$$ViewBinder<ViewHolder>().bind(Finder.VIEW, this, view);
        }

    }

}
