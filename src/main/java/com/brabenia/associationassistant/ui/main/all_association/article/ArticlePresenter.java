/*
 * Loads the article categories for ArticleFragment through Api.getInstance() and passes them to
 * the view. loadCategoryList sends the request with a progress subscriber built on the activity
 * context. When the reply arrives, the list is stored for categoryList() and handed to
 * addTabItems. subscribe and unsubscribe do nothing.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.content.Context;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;

import java.util.List;

public class ArticlePresenter implements ArticleContract.Presenter  {

    private Context context;
    private ArticleContract.View mView;
    /**
     * Null until the first reply arrives.
     */
    private List<ArticleCategoryBean> categoryList;

    public ArticlePresenter(Context context, ArticleFragment view) {
        this.context = context;
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public List<ArticleCategoryBean> categoryList() {
        return categoryList;
    }

    @Override
    public void loadCategoryList() {
        ProgressSubscriber<List<ArticleCategoryBean>> subscriber = new ProgressSubscriber<List<ArticleCategoryBean>>(new SubscriberOnNextListener<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> categorys) {
                categoryList = categorys;
                mView.addTabItems(categorys);
            }
        },context);
        Api.getInstance().loadArticleCategoryList(subscriber);
    }
}
