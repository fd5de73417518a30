package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.model.AppVersionModel;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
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

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("user/checkCode")
    Observable<HttpResult<Object>> getCheckCodeV1(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult<LoginModel>> registerUser(@Field("mobile") String mobile, @Field("password") String password,
                                                    @Field("checkCode") String checkCode, @Field("referral") String referral,
                                                    @Field("clientId") String clientId);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<LoginModel>> login(@Field("mobile") String mobile, @Field("password") String password,
                                             @Field("clientId") String clientId);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<HttpResult<Object>> logout(@Field("deviceId") String deviceId, @Header("Authorization") String token);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("feedback/save")
    Observable<HttpResult<Object>> feedback(@Field("content") String content, @Field("contact") String contact);

    /**
     * 最新版本
     */
    @GET("app/version")
    Observable<HttpResult<AppVersionModel>> appVersion();
}
