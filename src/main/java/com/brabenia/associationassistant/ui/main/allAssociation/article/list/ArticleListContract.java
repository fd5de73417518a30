/*
 * Declares the two sides of the article list screen. The presenter fetches pages of articles for a
 * category and maps a row position to an article id. The view shows those pages, the spinner state
 * and load failures.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public interface ArticleListContract {
    interface Presenter extends BasePresenter{
        void loadMoreData(int page);

        void setCategoryId(String categoryId);

        String getId(int position);
    }

    interface View extends BaseView<Presenter>{
        void refreshListView();

        void loadNextPageData();

        void setListViewData(ArticleBean articleData);

        void setRefreshing(boolean isRefreshing);

        /** The page asked for could not be had: load-more may ask for it again. */
        void loadFailed();

        void toAssocationDetailiActivity(int position);

        void notifyDataChangeAdapter();
    }
}
