package com.brabenia.associationassistant.ui.main.singleAssociation.article.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of one program (programId) of the member's association, a page at a time.
 */
public class MemberArticleFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener {
    public String programId;
    public LoadMoreListView mListView;
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int pageNumber;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        mListView = new LoadMoreListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles);
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListViewListener(this);
        return mListView;
    }

    @Override
    public void initData() {
        if (pageNumber == 0) {
            mListView.activateMoreRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        Api.getInstance().memberArticleList(programId, pageNumber + 1, new BaseSubscriber<ArticleListBean>() {
            @Override
            public void onNext(ArticleListBean page) {
                pageNumber = page.getPageNumber();
                for (ArticleDetailModelV2 article : page.getResults()) {
                    titles.add(article.getTitle());
                }
                adapter.notifyDataSetChanged();
                if (pageNumber >= page.getTotalPages()) {
                    mListView.noMoreData();
                } else {
                    mListView.doneMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mListView.doneMore();
            }
        });
    }
}
