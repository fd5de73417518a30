/*
 * Declares how an area's association list page and its presenter talk. The view shows a page of
 * data, the refresh state and load failures, and opens an item's detail. The presenter loads pages
 * for an area id and maps a row position to its association id.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public class AssociationListContract {
    public interface View extends BaseView<AssociationListContract.Presenter> {
        void refreshListView();

        void setListViewData(AssociationModel model);

        void setRefreshing(boolean isRefreshing);

        /** The page asked for could not be had: load-more may ask for it again. */
        void loadFailed();

        void toAssocationDetailiActivity(int position);

        void loadNewData(int pageNumber);

        void notifyDataChangeAdapter();
    }

    public interface Presenter extends BasePresenter {
        /**
         * currentPager is a page number starting at 1. In the presenter, page 1 replaces the
         * cached rows.
         */
        void loadMoreData(int currentPager);

        void setAreaId(String areaId);

        String getAssociationId(int location);
    }
}
