/*
 * Has no Service of its own: each method uses the shared service of Api.getInstance(). Every
 * method except videoDetail hands the call and its subscriber to Api.toSubscribe. videoDetail
 * instead returns Api.toObservable of the call, and the caller subscribes to it.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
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
        // Returns an Observable instead of taking a subscriber, so the caller decides when to
        // subscribe and what to chain onto it.
        return Api.toObservable(Api.getInstance().service.videoDetail(id));
    }

    public void videoList(String categoryId, int pageNumber, Subscriber<PageEntiy<VideoSingleDetailModel>> subscriber) {
        Api.toSubscribe(Api.getInstance().service.videoList(categoryId, pageNumber), subscriber);
    }

    public void mineVideoList(int pageNumber, Subscriber<PageEntiy<VideoSingleDetailModel>> subscriber) {
        Api.toSubscribe(Api.getInstance().service.mineVideoList(pageNumber), subscriber);
    }

    public void videoUpload(String title, String categoryId, String fileName, byte[] file, Subscriber<Object> subscriber) {
        MediaType text = MediaType.parse("text/plain");
        Api.toSubscribe(Api.getInstance().service.videoUpload(RequestBody.create(text, title),
                categoryId == null ? null : RequestBody.create(text, categoryId),
                file == null ? null : MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("video/*"), file))), subscriber);
    }

    public void videoDelete(String id, Subscriber<Object> subscriber) {
        Api.toSubscribe(Api.getInstance().service.videoDelete(id), subscriber);
    }

    public void videoAllCategory(Subscriber<List<ArticleCategoryBean>> subscriber) {
        Api.toSubscribe(Api.getInstance().service.videoAllCategory(), subscriber);
    }
}
