/*
 * Declares how the area-tab screen and its presenter talk: the view sets a title and loads
 * category data, and the presenter adds nothing to BasePresenter.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public interface AssociationContract {
  interface View extends BaseView<Presenter> {

    void showTitle(String title);

    void loadCategoryData();

    void reloadCategoryData();

    void lastCategoryIndex();

  }

  interface Presenter extends BasePresenter {

  }
}
