/*
 * Shows supply and demand titles a page at a time in a load-more list inside a swipe refresh
 * layout, with a button that opens ArticleAddSetup1Activity. pageNumber holds the last page
 * loaded, 0 meaning none. initData and onRefresh call activateMoreRefresh on the list, and
 * onLoadMore requests page pageNumber + 1. A response clears the titles when it is page 1, appends
 * the new ones and either ends paging or reopens it.
 */
package com.brabenia.associationassistant.ui.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.databinding.FragmentSellerHomeBinding;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 供需: the supply and demand of the member's association, a page at a time, pull to refresh; 发布 writes one.
 */
public class SellerHomeFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener,
        SwipeRefreshLayout.OnRefreshListener {
    public FragmentSellerHomeBinding binding;
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Starts at 0, so the first request asks for page 1.
     */
    private int pageNumber;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSellerHomeBinding.inflate(inflater, container, false);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnLoadMoreListViewListener(this);
        binding.srl.setOnRefreshListener(this);
        binding.ivFabu.setOnClickListener(v -> startActivity(new Intent(context, ArticleAddSetup1Activity.class)));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Only starts loading when nothing has been loaded yet, so a repeated initData call keeps
        // the titles already shown.
        if (pageNumber == 0) {
            binding.listview.activateMoreRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next request ask for page 1; the old titles stay visible until
        // that response clears them.
        pageNumber = 0;
        binding.listview.activateMoreRefresh();
    }

    @Override
    public void onLoadMore() {
        Api.getInstance().memberProductSupplyDemand(pageNumber + 1, new BaseSubscriber<ArticleListBean>() {
            @Override
            public void onNext(ArticleListBean page) {
                binding.srl.setRefreshing(false);
                // The page number comes from the response rather than from a local increment, so
                // the next request is one past the page that actually arrived.
                pageNumber = page.getPageNumber();
                if (pageNumber == 1) {
                    titles.clear();
                }
                for (ArticleDetailModelV2 product : page.getResults()) {
                    titles.add(product.getTitle());
                }
                adapter.notifyDataSetChanged();
                // With 3 total pages, pages 1 and 2 leave more to load, and page 3 ends paging.
                if (pageNumber >= page.getTotalPages()) {
                    binding.listview.noMoreData();
                } else {
                    binding.listview.doneMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Stops the refresh spinner and resets load-more after a failure; pageNumber is
                // unchanged, so the next attempt asks for the same page.
                binding.srl.setRefreshing(false);
                binding.listview.doneMore();
            }
        });
    }
}
