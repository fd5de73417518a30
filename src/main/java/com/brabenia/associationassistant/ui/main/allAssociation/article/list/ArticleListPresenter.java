/*
 * Fetches one page of articles through the shared Api singleton and hands the reply to the view.
 * Each call turns the refresh spinner on, and both the success and error callbacks turn it off
 * again. The category id set beforehand is sent with each request, together with an empty string
 * argument and the page number. The last page received is kept for position lookups.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import android.content.Context;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.utils.ML;

public class ArticleListPresenter implements ArticleListContract.Presenter {

    private ArticleListContract.View mView;

    private Context context;
    private ArticleBean articleData;
    private String categoryId;

    public ArticleListPresenter(Context context,ArticleListViewFragment mView) {
        this.context=context;
        this.mView = mView;
    }

    @Override
    public void loadMoreData(int pageNum) {
        mView.setRefreshing(true);
        Api.getInstance().loadArticleList(
                new ProgressSubscriber<ArticleBean>(new SubscriberOnNextListener<ArticleBean>() {
                    @Override
                    public void onNext(ArticleBean articleBean) {
                        ML.e("asdf", "asdf");
                        // Only the latest page is kept, so getId positions index into this page's
                        // results, not into every row the view shows.
                        articleData = articleBean;
                        mView.setListViewData(articleBean);
                        mView.setRefreshing(false);
                    }
                }, context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setRefreshing(false);
                        mView.loadFailed();
                    }
                }, categoryId,"",pageNum);
    }


    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String getId(int position) {
        return articleData.getResults().get(position).getArticleId();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
