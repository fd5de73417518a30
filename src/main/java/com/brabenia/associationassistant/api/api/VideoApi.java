package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The backend's video calls.
 */
public class VideoApi {
    private static final VideoApi instance = new VideoApi();

    public static VideoApi getInstance() {
        return instance;
    }

    public Observable<VideoDetailModel> videoDetail(String id) {
        return Api.toObservable(Api.getInstance().service.videoDetail(id));
    }

    public void videoList(String categoryId, int pageNumber, Subscriber<PageEntiy<VideoSingleDetailModel>> subscriber) {
        Api.toSubscribe(Api.getInstance().service.videoList(categoryId, pageNumber), subscriber);
    }

    public void videoAllCategory(Subscriber<List<ArticleCategoryBean>> subscriber) {
        Api.toSubscribe(Api.getInstance().service.videoAllCategory(), subscriber);
    }
}
