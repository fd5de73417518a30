/*
 * Declares what the article detail screen and its presenter must provide: the presenter loads an
 * article by id, and the view shows a title or receives the loaded model.
 */
package com.brabenia.associationassistant.ui.article.detail;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

/**
 * Pairs the article detail view with its presenter.
 */
public interface ArticleDetailContract {

    interface Presenter extends BasePresenter{
        void loadArticleDetail(String articleId);
    }

    interface View extends BaseView<Presenter>{
        void showTitle(String title);

        void showArticle(ArticleDetailModel model);
    }
}
