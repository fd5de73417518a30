/*
 * Fetches one article through the Api singleton and passes the result to the view given at
 * construction; subscribe and unsubscribe do nothing, so no call order is required.
 */
package com.brabenia.associationassistant.ui.article.detail;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;

/**
 * Loads an article for the detail view.
 */
public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {

    private ArticleDetailContract.View mView;

    public ArticleDetailPresenter(ArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadArticleDetail(String articleId) {
        Api.getInstance().articleDetail(new BaseSubscriber<ArticleDetailModel>() {
            @Override
            public void onNext(ArticleDetailModel model) {
                // Passes the model through unchanged; the activity's showArticle only stores its
                // title, subtitle and cover picture for later sharing, without redrawing.
                mView.showArticle(model);
            }
        }, articleId);
    }
}
