package com.brabenia.associationassistant.ui.acrticledetail;

/**
 * Every method has an empty body, so calls change no state.
 */
public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadArticleDetail(String articleId) {
    }
}
