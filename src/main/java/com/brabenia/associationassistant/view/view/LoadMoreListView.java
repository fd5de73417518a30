package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks its listener for the next page when scrolled to the end. A footer tells
 * whether a page is loading, more may follow, or all is shown.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView footer;
    private OnLoadMoreListViewListener listener;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListViewListener(OnLoadMoreListViewListener listener) {
        this.listener = listener;
    }

    /** Loads a page now, whatever the scroll position. */
    public void activateMoreRefresh() {
        hasMore = true;
        loadMore();
    }

    /** The page asked for has arrived; more may follow. */
    public void doneMore() {
        loading = false;
        hasMore = true;
        footer.setText("上拉加载更多");
    }

    public void noMoreData() {
        noMoreData("没有更多数据");
    }

    /** Everything is shown: the footer shows message and scrolling loads no more. */
    public void noMoreData(String message) {
        loading = false;
        hasMore = false;
        footer.setText(message);
    }

    private void loadMore() {
        if (loading || !hasMore || listener == null) return;
        loading = true;
        footer.setText("正在加载...");
        listener.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListViewListener {
        void onLoadMore();
    }
}
