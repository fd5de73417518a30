/*
 * Fetches one page of celebrities through Api for the given page number and the current
 * categoryId, and drives the view around that request. Success hands the model to showData before
 * clearing the spinner. Failure clears it and calls loadFailed, so the view can retry the same
 * page.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list;

import android.content.Context;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;

public class CelebirtyListPresenter implements CelebirtyListContract.Presenter {
    private CelebirtyListContract.View mCelebirtyListView;
    private Context mContext;

    /**
     * Stays null until setCategoryId is called; whatever it holds when a request starts is what
     * gets sent.
     */
    private String categoryId;

    public CelebirtyListPresenter(CelebirtyListContract.View mCelebirtyListView, Context mContext) {
        this.mCelebirtyListView = mCelebirtyListView;
        this.mContext = mContext;
    }

    @Override
    public void loadCelebirtyList(int page) {
        // The spinner is switched off once the page has arrived and been shown, or the request
        // has failed.
        mCelebirtyListView.setRefreshing(true);
        // The arguments after the subscriber are categoryId, an empty string and the page number,
        // in that order.
        Api.getInstance().celebirtyList(new ProgressSubscriber<CelebirtyListModel>(new SubscriberOnNextListener<CelebirtyListModel>() {
            @Override
            public void onNext(CelebirtyListModel celebirtyListModel) {
                mCelebirtyListView.showData(celebirtyListModel);
                mCelebirtyListView.setRefreshing(false);
            }
        }, mContext) {
            @Override
            public void onError(Throwable e) {
                // The subscriber's own error handling runs first, then the view is taken out of
                // its loading state.
                super.onError(e);
                mCelebirtyListView.setRefreshing(false);
                mCelebirtyListView.loadFailed();
            }
        }, categoryId, "", page);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
