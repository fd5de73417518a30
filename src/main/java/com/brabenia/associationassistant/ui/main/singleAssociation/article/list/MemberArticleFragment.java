/*
 * Pages through the articles of one program, whose id the caller puts in programId before data
 * loads. pageNumber holds the last page received, with 0 meaning none. initData starts loading
 * only in that case, and each load-more asks for the next page and then adopts the page number the
 * server reports.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleBean;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * The articles of one program (programId) of the member's association, a page at a time.
 */
public class MemberArticleFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener {
    public String programId;
    public LoadMoreListView mListView;
    private ArticleListViewFragment.ArticleAdapter adapter;
    /**
     * 0 until the first page arrives; after that, the server's page number.
     */
    private int pageNumber;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        mListView = new LoadMoreListView(context);
        adapter = new ArticleListViewFragment.ArticleAdapter(context, new ArrayList<>());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(context, ArticleDetailActivity.class).putExtra("id", adapter.getItem(position).getArticleId())));
        mListView.setOnLoadMoreListViewListener(this);
        return mListView;
    }

    @Override
    public void initData() {
        // Keeps a return to this fragment from reloading rows that are already shown.
        if (pageNumber == 0) {
            mListView.activateMoreRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        Api.getInstance().memberArticleList(programId, pageNumber + 1, new BaseSubscriber<ArticleBean>() {
            @Override
            public void onNext(ArticleBean page) {
                pageNumber = page.getPageNumber();
                adapter.addData(page.getResults());
                // With 4 total pages, receiving page 4 stops further loads; earlier pages
                // re-enable loading.
                if (pageNumber >= page.getTotalPages()) {
                    mListView.noMoreData();
                } else {
                    mListView.doneMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Ending the loading state after a failure lets the list request the same page
                // again, since pageNumber is unchanged.
                super.onError(e);
                mListView.doneMore();
            }
        });
    }
}
