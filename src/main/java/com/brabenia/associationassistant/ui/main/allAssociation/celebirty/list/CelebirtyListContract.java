package com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

/**
 * Contract between the celebrity list screen and its loader. Pages are numbered from 1.
 */
public interface CelebirtyListContract {
    interface  View extends BaseView<Presenter>{
        void setRefreshing(boolean refreshing);

        /**
         * Called once for each loaded page. The view decides whether to replace or append.
         */
        void showData(CelebirtyListModel celebirtyListModel);

        /** The page asked for could not be had: load-more may ask for it again. */
        void loadFailed();
    }

    interface  Presenter extends BasePresenter{
        void loadCelebirtyList(int page);
    }
}
