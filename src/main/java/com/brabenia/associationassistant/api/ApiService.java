package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The backend's endpoints that LoginApiService lacks.
 */
public interface ApiService {

    /**
     * 协会分类
     */
    @GET("association/category/list")
    Observable<HttpResult<List<ArticleCategoryBean>>> assCategoryList();

    /**
     * 乡镇印象服务类型
     */
    @GET("townImpression/serviceType/list")
    Observable<HttpResult<List<TownServiceTypeModel>>> townImpressionServiceType();

    /**
     * 上传推送设备号
     */
    @FormUrlEncoded
    @POST("push/uptoken")
    Observable<HttpResult<String>> uptoken(@Field("deviceId") String deviceId, @Field("platform") String platform);

    /**
     * 热门地区
     */
    @GET("area/find/hot")
    Observable<HttpResult<List<AreaModel>>> areaFindHot();

    /**
     * 省级地区
     */
    @GET("area/list")
    Observable<HttpResult<List<com.brabenia.associationassistant.ui.main.allAssociation.association.AreaModel>>> areaList();

    /**
     * 视频分类
     */
    @GET("video/category/all")
    Observable<HttpResult<List<ArticleCategoryBean>>> videoAllCategory();
}
