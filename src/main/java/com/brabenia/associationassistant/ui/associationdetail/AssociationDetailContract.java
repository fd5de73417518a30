/*
 * Declares the contract for the association detail screen. The presenter loads an association by
 * id and opens phone calls or web pages. The view receives the loaded AssociationBean to display.
 */
package com.brabenia.associationassistant.ui.associationdetail;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public class AssociationDetailContract {

    interface Presenter extends BasePresenter{
        void loadAssciationDetailData(String associationId);

        void callContact();

        void callAssociation();

        void openGHWeb();

        void openAssWeb();
    }

    interface View extends BaseView {
        void setViewData(AssociationBean bean);
    }

}
