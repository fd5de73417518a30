package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AssociationListPresenter implements AssociationListContract.Presenter {

    private final AssociationListContract.View mTasksView;
    private CompositeSubscription mSubscriptions;
    private boolean mFirstLoad = true;
    private AssociationModel model;
    private String areaId;

    /**
     * Registers itself with the view on construction, so the view has its presenter before
     * subscribe runs.
     */
    public AssociationListPresenter(AssociationListContract.View mTasksView) {
        this.mTasksView = mTasksView;
        mSubscriptions = new CompositeSubscription();
        mTasksView.setPresenter(this);
    }

    @Override
    public void loadMoreData(int currentPager) {
        mTasksView.setRefreshing(true);
        // A null area id is sent as an empty string rather than null.
        if (areaId == null) {
            areaId = "";
        }
        AssociationRepository.loadAssociation(areaId, currentPager).subscribe(new Action1<AssociationModel>() {
            @Override
            public void call(AssociationModel dataBean) {

                // The first non-empty page replaces the cache and later pages are appended, so
                // getAssociationId indexes follow load order.
                if (model == null || model.getResults().size() == 0) {
                    model = dataBean;
                } else {
                    model.getResults().addAll(dataBean.getResults());
                }

                // The view receives only the newly loaded page, not the accumulated model.
                mTasksView.setListViewData(dataBean);
                mTasksView.setRefreshing(false);
            }
        });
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
        // Throws if nothing has loaded yet or if location is past the accumulated results.
        return model.getResults().get(location).getAssociationId();
    }

    @Override
    public void subscribe() {
        // Every subscribe starts again from page 1.
        loadMoreData(1);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
