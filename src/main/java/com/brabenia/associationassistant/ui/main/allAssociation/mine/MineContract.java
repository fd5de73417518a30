/*
 * Declares the presenter and view roles for the mine screen: the presenter adds nothing to
 * BasePresenter, and the view must accept a title through showTitle.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.mine;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public interface MineContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        void showTitle(String title);
    }
}
