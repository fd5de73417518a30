/*
 * Loads pages of associations for one area and keeps the loaded rows so that row positions map to
 * association ids. subscribe loads page 1. Each load shows the refresh indicator and subscribes
 * through AssociationRepository. On success it merges the page into the cache and passes the page
 * to the view. On error it shows the message and reports the failure. Subscriptions are collected
 * so that unsubscribe cancels pending loads.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AssociationListPresenter implements AssociationListContract.Presenter {

    private final AssociationListContract.View mView;
    private CompositeSubscription mSubscriptions;
    private boolean mFirstLoad = true;
    private AssociationModel model;
    private String areaId;

    public AssociationListPresenter(AssociationListContract.View mView) {
        this.mView = mView;
        mSubscriptions = new CompositeSubscription();
        // Registering here means the view holds this presenter as soon as the presenter is
        // constructed.
        mView.setPresenter(this);
    }

    @Override
    public void loadMoreData(int currentPager) {
        mView.setRefreshing(true);
        // A null area id is sent as an empty string.
        if (areaId == null) {
            areaId = "";
        }
        mSubscriptions.add(AssociationRepository.loadAssociation(areaId, currentPager).subscribe(new Action1<AssociationModel>() {
            @Override
            public void call(AssociationModel dataBean) {

                // The first page makes the cache, page 1 empties it and every page is appended, so
                // getAssociationId indexes follow the rows shown.
                if (model == null) {
                    model = dataBean;
                } else {
                    // Example: pages 1 and 2 of 10 rows each give 20 cached rows, and loading page
                    // 1 again leaves 10.
                    if (currentPager == 1) model.getResults().clear();
                    model.getResults().addAll(dataBean.getResults());
                }

                // The view gets only the new page, not the merged cache.
                mView.setListViewData(dataBean);
                mView.setRefreshing(false);
            }
        }, e -> {
            Ts.showShortTime(e.getMessage());
            mView.setRefreshing(false);
            mView.loadFailed();
        }));
    }


    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }


    /**
     * @param location 当前社团在listView的id
     * @return the association id at that position
     */
    @Override
    public String getAssociationId(int location) {
        // Valid only after a page has loaded and for a location below the number of cached rows.
        return model.getResults().get(location).getAssociationId();
    }

    @Override
    public void subscribe() {
        loadMoreData(1);
    }

    @Override
    public void unsubscribe() {
        // clear leaves the composite usable, so loads started later can still be added to it.
        mSubscriptions.clear();
    }
}
