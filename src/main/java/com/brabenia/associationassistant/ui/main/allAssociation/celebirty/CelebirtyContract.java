/*
 * Defines how the category screen and its presenter talk: the presenter loads the category list,
 * and the view receives that list and a title to show.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

import java.util.List;

public interface CelebirtyContract {

     interface Presenter extends BasePresenter {

         void loadCategoryList();
     }

    /**
     * View interface for celebirty
     */
    interface View extends BaseView<Presenter> {

        void showCelebirtyCateogryList(List<CelebirtyCagetoryBean> dataBean);

        void showTitle(String title);

    }
}
