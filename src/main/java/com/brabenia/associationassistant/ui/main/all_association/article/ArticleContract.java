/*
 * Pairs the article tab's view and presenter: the presenter loads the article categories and hands
 * them to the view, which turns each one into a tab.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

import java.util.List;

public class ArticleContract {

    interface View extends BaseView<Presenter> {

        void showTitle(String tiltle);
        void addTabItems(List<ArticleCategoryBean> titles);
    }

    public interface Presenter extends BasePresenter {
        void loadCategoryList();
        List<ArticleCategoryBean> categoryList();
    }


}
