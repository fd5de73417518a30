/*
 * Declares backend endpoints as Retrofit methods that return rx Observables of HttpResult
 * envelopes. Their relative paths resolve against the base URL of the Retrofit that Api builds the
 * proxy from. Api's wrappers unwrap the envelope through toObservable, so each generic argument is
 * the type the envelope's data field is parsed into. GET endpoints carry their arguments as @Query
 * or @Path values, POSTs carry them as form fields, and videoUpload sends a multipart body. A
 * request starts only when its Observable is subscribed.
 */
package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.model.AppVersionModel;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.brabenia.associationassistant.model.ReportModel;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailModel;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleBean;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationModel;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.ViewModel;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.MemberAtricleCategory;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Path;

import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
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

    /**
     * Same category type as the association and member category lists, so one spinner adapter
     * serves all three.
     */
    @GET("article/category/list")
    Observable<HttpResult<List<ArticleCategoryBean>>> articleCategoryList();

    @GET("article/list")
    Observable<HttpResult<ArticleBean>> articleList(@Query("categoryId") String categoryId, @Query("keyword") String keyword, @Query("pageNumber") int pageNumber);

    @GET("article/detail/{articleId}")
    Observable<HttpResult<ArticleDetailModel>> articleDetail(@Path("articleId") String articleId);

    /**
     * The celebrity endpoints mirror the article ones: a category list, a paged list filtered by
     * category and keyword, and a detail fetched by path id.
     */
    @GET("celebrity/category/list")
    Observable<HttpResult<List<CelebirtyCagetoryBean>>> celebirtyCategoryList();

    /**
     * Same filtering as articleList: a null categoryId or keyword is left out of the query.
     */
    @GET("celebrity/list")
    Observable<HttpResult<CelebirtyListModel>> celebirtyList(@Query("categoryId") String categoryId, @Query("keyword") String keyword, @Query("pageNumber") int pageNumber);

    /**
     * Parses into the list model's ResultsBean, so a list row and a detail share one model.
     */
    @GET("celebrity/detail/{celebrityId}")
    Observable<HttpResult<CelebirtyListModel.ResultsBean>> celebirtyDetail(@Path("celebrityId") String celebrityId);

    /**
     * Same path as associations below, but filtered only by area and parsed into AssociationModel,
     * so this endpoint's data is read into two different models.
     */
    @GET("association/list")
    Observable<HttpResult<AssociationModel>> associationList(@Query("areaId") String areaId, @Query("pageNumber") int pageNumber);

    /**
     * The area tree parses into a list of the ViewModel type from the association list package.
     */
    @GET("area/tree")
    Observable<HttpResult<List<ViewModel>>> areaTree();

    /**
     * 相册空间的图片（按名称搜索）
     */
    @GET("user/pictureSpace")
    Observable<HttpResult<PageEntiy<PhotoModel>>> photos(@Query("pageNumber") int pageNumber, @Query("keyword") String keyword);

    /**
     * 系统消息
     */
    @GET("user/message/list")
    Observable<HttpResult<PageEntiy<MessageModel>>> systemMessages(@Query("pageNumber") int pageNumber);

    /**
     * 我上传的景点
     */
    @GET("user/scenic/list")
    Observable<HttpResult<PageEntiy<ScenicSpotEntity>>> mineScenicList(@Query("pageNumber") int pageNumber);

    /**
     * 上传景点
     */
    @FormUrlEncoded
    @POST("user/scenic/save")
    Observable<HttpResult<Object>> mineScenicSave(@Field("name") String name, @Field("coverPicture") String coverPicture);

    /**
     * 订单的微信支付参数
     */
    @FormUrlEncoded
    @POST("pay/wx/app")
    Observable<HttpResult<PayModel>> wxAppUsingPOST(@Field("orderId") String orderId);

    /**
     * 报告中心
     */
    @GET("report/list")
    Observable<HttpResult<PageEntiy<ReportModel>>> reportList(@Query("pageNumber") int pageNumber);

    /**
     * 报告详情
     */
    @GET("report/detail/{id}")
    Observable<HttpResult<ReportModel>> reportDetail(@Path("id") String id);

    /**
     * 协会首页：轮播和栏目
     */
    @GET("single/{associationId}/program/list")
    Observable<HttpResult<MemberAtricleCategory>> memberArticleCategoryList(@Path("associationId") String associationId);

    /**
     * 栏目文章
     */
    @GET("single/{associationId}/article/list")
    Observable<HttpResult<ArticleBean>> memberArticleList(@Path("associationId") String associationId,
                                                              @Query("programId") String programId,
                                                              @Query("pageNumber") int pageNumber);

    /**
     * 企业类型
     */
    @GET("member/category/list")
    Observable<HttpResult<List<ArticleCategoryBean>>> memberCategoryList();

    /**
     * Detail and list parse into different video models. videoList and mineVideoList share the
     * PageEntiy paging wrapper around VideoSingleDetailModel.
     */
    @GET("video/detail/{id}")
    Observable<HttpResult<VideoDetailModel>> videoDetail(@Path("id") String id);

    /**
     * A null categoryId is dropped from the query.
     */
    @GET("video/list")
    Observable<HttpResult<PageEntiy<VideoSingleDetailModel>>> videoList(@Query("categoryId") String categoryId, @Query("pageNumber") int pageNumber);

    /**
     * Takes only a page number; no category and no user id is sent.
     */
    @GET("video/mine")
    Observable<HttpResult<PageEntiy<VideoSingleDetailModel>>> mineVideoList(@Query("pageNumber") int pageNumber);

    /**
     * Title and category go as named text parts that the caller builds as RequestBody values. The
     * file Part carries its own name and filename, so its annotation gives no name, as Retrofit
     * requires for a MultipartBody.Part.
     */
    @Multipart
    @POST("video/upload")
    Observable<HttpResult<Object>> videoUpload(@Part("title") RequestBody title, @Part("categoryId") RequestBody categoryId, @Part MultipartBody.Part file);

    /**
     * Deletes by an id sent as a form field; a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("video/delete")
    Observable<HttpResult<Object>> videoDelete(@Field("id") String id);

    /**
     * One endpoint for any kind of item, told apart by the type field. townImpressionUpTimes is a
     * separate endpoint that takes only an id.
     */
    @FormUrlEncoded
    @POST("type/upTimes")
    Observable<HttpResult<Object>> typeUpTimes(@Field("id") String id, @Field("type") String type);

    /**
     * Api.saveComment passes its type as thingType and the message last. isAnonymity is a String,
     * so the caller decides its text form.
     */
    @FormUrlEncoded
    @POST("comment/save")
    Observable<HttpResult<Object>> saveComment(@Field("thingId") String thingId, @Field("thingType") String thingType,
                                               @Field("isAnonymity") String isAnonymity, @Field("message") String message);

    /**
     * 按名称查地区（区县、城市、乡镇）
     */
    @GET("area/likeName")
    Observable<HttpResult<AreaModel>> areaLikeName(@Query("district") String district, @Query("city") String city,
                                                   @Query("townName") String townName);

    /**
     * 景点详情
     */
    @GET("scenic/spot/detail")
    Observable<HttpResult<ScenicDetailModel>> scenicDetail(@Query("scenicSpotId") String id);

    /**
     * 收藏或取消收藏
     */
    @FormUrlEncoded
    @POST("favorite/saveOrCancel")
    Observable<HttpResult<Object>> favoriteSaveOrCancel(@Field("favoriteId") String id, @Field("favoriteType") String type);

    /**
     * 点赞或取消点赞
     */
    @FormUrlEncoded
    @POST("townImpression/upTimes")
    Observable<HttpResult<Object>> townImpressionUpTimes(@Field("id") String id);

    /**
     * 线路详情
     */
    @GET("scenic/route/detail")
    Observable<HttpResult<ScenRouteDetail>> scenicFindRouteDetailV2(@Query("routeId") String id);

    /**
     * 地区的景点
     */
    @GET("scenic/spot/list")
    Observable<HttpResult<PageEntiy<ScenicSpotEntity>>> scenicList(@Query("areaId") String areaId, @Query("pageNumber") int pageNumber);

    /**
     * 村镇投票排行
     */
    @GET("village/vote/page")
    Observable<HttpResult<PageEntiy<AssociationBean>>> villageVotePage(@Query("areaId") String areaId, @Query("categoryId") String categoryId,
                                                                      @Query("serviceTypeId") String serviceTypeId, @Query("pageNumber") int pageNumber);

    /**
     * 为村镇投票，返回今天还可投的票数
     */
    @FormUrlEncoded
    @POST("village/vote/save")
    Observable<HttpResult<Integer>> villageVoteSave(@Field("domain") String domain);

    /**
     * 村镇认领列表
     */
    @GET("village/claim/page")
    Observable<HttpResult<PageEntiy<AssociationBean>>> villageClaimPage(@Query("areaId") String areaId, @Query("categoryId") String categoryId,
                                                                       @Query("serviceTypeId") String serviceTypeId, @Query("pageNumber") int pageNumber);

    /**
     * 认领村镇
     */
    @FormUrlEncoded
    @POST("village/claim/save")
    Observable<HttpResult<Object>> villageClaimSave(@Field("domain") String domain);

    /**
     * 地区的协会（按分类、关键字）
     */
    @GET("association/list")
    Observable<HttpResult<PageEntiy<AssociationBean>>> associations(@Query("areaId") String areaId, @Query("categoryId") String categoryId,
                                                                    @Query("keyword") String keyword, @Query("pageNumber") int pageNumber);
}
