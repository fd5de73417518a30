/*
 * Each public method builds a call on the Retrofit Service and passes it, with the caller's
 * subscriber, to Api.toSubscribe. The Service methods return the backend's HttpResult envelope,
 * but the subscribers take the data type inside it, so Api.toSubscribe joins a call typed by the
 * envelope to a subscriber of the inner type. The Service is built once, and the class has a
 * single instance, created eagerly and reached through getInstance.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.HttpResult;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.Subscriber;

/**
 * The backend's article calls.
 */
public class ArticleApi {
    /**
     * Built when the class is first loaded, which also creates the Service below from HttpConfig's
     * Retrofit at that moment.
     */
    private static final ArticleApi instance = new ArticleApi();
    private final Service service = HttpConfig.getRetrofit().create(Service.class);

    public static ArticleApi getInstance() {
        return instance;
    }

    /**
     * Retrofit turns each method into an HTTP request from its annotations; the relative paths
     * resolve against the Retrofit base URL.
     */
    interface Service {
        /** 我的文章 */
        @GET("user/article/list")
        Observable<HttpResult<PageEntiy<ArticleDetailModelV2>>> userArticle(@Query("pageNumber") int pageNumber);

        /**
         * Deletes a published article by id; the answer has no typed data, hence Object.
         */
        @GET("user/article/delete")
        Observable<HttpResult<Object>> userArticleDelete(@Query("id") String id);

        /** 草稿箱 */
        @GET("user/article/draft/list")
        Observable<HttpResult<List<ArticleDetailModelV2>>> articleDrafts();

        /**
         * Deletes a draft by id; the ids come from the list that articleDrafts returns.
         */
        @GET("user/article/draft/delete")
        Observable<HttpResult<Object>> articleDraftDelete(@Query("id") String id);

        /** 可投稿的文章分类 */
        @GET("article/category/all")
        Observable<HttpResult<List<ArticleCategoryBean>>> categoryAritcleList();

        /** 发布文章, draft 为 true 时存为草稿 */
        @FormUrlEncoded
        @POST("user/article/save")
        Observable<HttpResult<Object>> articleSave(@Field("title") String title, @Field("author") String author,
                                                   @Field("areaId") String areaId, @Field("categoryId") String categoryId,
                                                   @Field("content") String content, @Field("draft") boolean draft);
    }

    /**
     * Loads one page of the user's articles; pageNumber is sent unchanged as the pageNumber query
     * parameter.
     */
    public void userArticle(Subscriber<PageEntiy<ArticleDetailModelV2>> subscriber, int pageNumber) {
        Api.toSubscribe(service.userArticle(pageNumber), subscriber);
    }

    public void userArticleDelete(Subscriber<Object> subscriber, String id) {
        Api.toSubscribe(service.userArticleDelete(id), subscriber);
    }

    public void articleDrafts(Subscriber<List<ArticleDetailModelV2>> subscriber) {
        Api.toSubscribe(service.articleDrafts(), subscriber);
    }

    public void articleDraftDelete(Subscriber<Object> subscriber, String id) {
        Api.toSubscribe(service.articleDraftDelete(id), subscriber);
    }

    public void categoryAritcleList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        Api.toSubscribe(service.categoryAritcleList(), subscriber);
    }

    /**
     * Each argument becomes the form field of the same name in the body posted to
     * user/article/save, so one call both publishes and saves drafts.
     */
    public void articleSave(Subscriber<Object> subscriber, String title, String author, String areaId, String categoryId,
                            String content, boolean draft) {
        Api.toSubscribe(service.articleSave(title, author, areaId, categoryId, content, draft), subscriber);
    }
}
