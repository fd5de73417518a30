package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.model.AutherModel;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentResultV1Model;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.certificate.MyCertificateBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;
import com.brabenia.associationassistant.ui.resources.ResourcesModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 登陆
 */

public interface LoginApiService {

    /**
     * 补全单位信息
     */
    @FormUrlEncoded
    @POST("user/complete/unit")
    Observable<HttpResult<LoginModel>> userCompleteInfo(@Field("associationId") String associationId,
                                                        @Field("categoryId") String typeId,
                                                        @Field("contact") String contact,
                                                        @Field("areaId") String areaId,
                                                        @Field("mobile") String phone,
                                                        @Field("name") String assoiciationName,
                                                        @Field("rePerson") String responsiblePerson,
                                                        @Field("address") String address,
                                                        @Header("Authorization") String token);

    /**
     * 完善个人的信息
     */
    @FormUrlEncoded
    @POST("single/{associationId}/production/list")
    Observable<HttpResult<ConsultingModel>> userCompleteInfo(@Path("associationId") String associationId, @Field("title") String title,
                                                             @Field("email") String email, @Field("mobile") String phone,
                                                             @Field("nickName") String name);

    /**
     * 添加关注
     */
    @GET("attention/add")
    Observable<HttpResult<Object>> attentionAddAction(@Query("associationId") String associationId,
                                                      @Query("aimType") String aimType,
                                                      @Query("aimId") String aimId);

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("/favorite/list")
    Observable<HttpResult<FavortiesBean>> favortiesList(@Field("associationId") String associationId,
                                                        @Field("pageNumber") int pageNumber,
                                                        @Field("favoriteType") String favorite);

    /**
     * 取消收藏
     */
    @GET("/favorite/cancel")
    Observable<HttpResult<Object>> favortieCancle(@Query("associationId") String associationId,
                                                  @Query("favoriteId") String favoriteId,
                                                  @Query("favoriteType") String favoriteType);

    /**
     * 添加收藏
     */
    @GET("/favorite/save")
    Observable<HttpResult<Object>> favortieSave(@Query("associationId") String associationId,
                                                @Query("favoriteId") String favoriteId,
                                                @Query("favoriteType") String favoriteType);

    /**
     * 取消关注
     *
     * @param aimType
     * @param aimId
     */
    @GET("attention/cancel")
    Observable<HttpResult<Object>> canelAttentionAction(@Query("aimType") String aimType,
                                                        @Query("aimId") String aimId);

    /**
     * 具体的关注类型
     */
    @GET("attention/aim")
    Observable<HttpResult<AttentionDetailModel>> attentionDetail(@Query("associationId") String associationId,
                                                                 @Query("aimType") String aimType,
                                                                 @Query("pageNumber") int pageNumber,
                                                                 @Query("aimId") String aimId);

    /**
     * 提交咨询
     */
    @FormUrlEncoded
    @POST("single/{associationId}/consultative/save")
    Observable<HttpResult<ConsultingModel>> consultingCommit(@Path("associationId") String associationId, @Field("title") String title,
                                                             @Field("email") String email, @Field("mobile") String phone,
                                                             @Field("nickName") String name);

    /**
     * 提交留言
     */
    @FormUrlEncoded
    @POST("/comment/save")
    Observable<HttpResult<ConsultingModel>> saveCommit(@Field("associationId") String associationId, @Field("thingId") String thingId,
                                                             @Field("thingType") String thingType, @Field("isAnonymity") String isAnonymity, @Field("message") String message);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/user/message/apply/save")
    Observable<HttpResult<Object>> sendMessage(@Field("associationId") String associationId,
                                                        @Field("title") String title,
                                                        @Field("content") String content, @Field("contact") String contact,
                                                        @Field("contactNumber") String contactNumber,
                                                        @Field("messageType") String messageType,
                                                        @Field("applyType") String applyType,
                                                        @Field("userIds") String userId);


    /**
     * 图片获取
     */
    @GET("/user/pictureSpace")
    Observable<HttpResult<PhotosModel>> pictureSpace(@Query("associationId") String associationId,
                                                     @Query("pageNumber") int pageNumber);


    /**
     * 图片删除
     */
    @GET("/user/pictureSpace/delete")
    Observable<HttpResult<Object>> pictureDelete(@Query("associationId") String associationId,
                                                        @Query("pictureSpaceId") String pictureSpaceId);

    /**
     * 图片上传
     */
    @GET("/user/pictureSpace/save")
    Observable<HttpResult<Object>> pictureUPload(@Query("pictureName") String pictureName, @Query("sortNo") String sortNo,
                                                 @Query("coverPicture") String coverPicture);


    /**
     * 我的证书
     */
    @GET("single/association/certificate/list")
    Observable<HttpResult<List<MyCertificateBean>>> certificateList();

    /**
     * 回复留言
     */
    @FormUrlEncoded
    @POST("/comment/save/reply")
    Observable<HttpResult<ConsultingModel>> commentCommit4Comment(@Field("associationId") String associationId, @Field("parentId") String parentId,
                                                                  @Field("message") String message);

    /**
     * 获取资源
     */
    @GET("single/{associationId}/resources/list")
    Observable<HttpResult<ResourcesModel>> resoucresList(@Path("associationId") String associationId,
                                                         @Query("pageNumber") String pageNumber);

    /**
     * 留言获取
     */
    @FormUrlEncoded
    @POST("comment/find")
    Observable<HttpResult<CommentResultModel>> commentList(@Field("associationId") String id, @Field("thingType") String type,
                                                           @Field("thingId") String thingId,
                                                           @Field("pageNumber") int pageNumber);

    /**
     * 留言获取
     */
    @FormUrlEncoded
    @POST("comment/find/for_me_reply")
    Observable<HttpResult<CommentResultModel>> commentList4reply(@Field("associationId") String id,
                                                                 @Field("pageNumber") int pageNumber);

    /**
     * 留言获取-V1 分页
     */
    @FormUrlEncoded
    @POST("comment/findV1")
    Observable<HttpResult<PageEntiy<CommentResultV1Model>>> commentV1List(@Field("associationId") String id,
                                                                          @Field("thingType") String type,
                                                                          @Field("thingId") String thingId,
                                                                          @Field("pageNumber") int pageNumber);


    /**
     * 留言回复
     */
    @FormUrlEncoded
    @POST("comment/find/reply")
    Observable<HttpResult<CommentResultModel>> commentDetail(@Field("associationId") String associationId, @Field("rootId") String rootId,
                                                             @Field("pageNumber") int pageNumber);

    /**
     * 个人详情
     *
     * @param userId
     * @param associationId
     */
    @GET("/single/{userId}/member/detail")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberDetail(@Path("userId") String userId, @Query("associationId") String associationId,
                                                                                   @Query("appName") String appName);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/password/update/logged")
    Observable<HttpResult<Object>> modifyPassword(@Field("associationId") String associationId,
                                                  @Field("oldPassword") String oldPassword,
                                                  @Field("newPassword") String newPassword);


    /**
     * 个人信息
     */
    @POST("member/info")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberInfo();

    /**
     * 个人信息的补充
     *
     * @param name
     * @param coverPicture
     * @param gender
     * @param address
     * @param area
     * @param phone
     * @param email
     * @param qq
     */
    @FormUrlEncoded
    @POST("/member/update")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberInfoUpdate(@Field("name") String name,
                                                                                       @Field("coverPicture") String coverPicture,
                                                                                       @Field("gender") String gender,
                                                                                       @Field("address") String address,
                                                                                       @Field("areaId") String area,
                                                                                       @Field("mobile") String phone,
                                                                                       @Field("email") String email,
                                                                                       @Field("qq") String qq);


    /**
     * 协会列表
     */
    @GET("/single/associationList")
    Observable<HttpResult<List<AssociationBean>>> associationList();


    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("attention")
    Observable<HttpResult<AttentionModel>> attentions(@Field("associationId") String associationId, @Field("pageNumber") int pageNumber);


    /**
     * 协会详情
     */
    @GET("single/{associationId}/detail")
    Observable<HttpResult<AssociationBean>> memberAssociationAbout(@Path("associationId") String associationId, @Query("appName") String appName);

    /**
     * 通讯录
     */
    @GET("single/{associationId}/member/list/contact")
    Observable<HttpResult<List<Contact>>> allContactList(@Path("associationId") String associationId,
                                                         @Query("pageNumber") int pageNumber);

    /**
     * 全部会员
     */
    @GET("single/{associationId}/member/list")
    Observable<HttpResult<List<Contact>>> allMemberList(@Path("associationId") String associationId);

    /**
     * 会员列表
     */
    @GET("single/{associationId}/member/list")
    Observable<HttpResult<List<Contact>>> members(@Path("associationId") String associationId,
                                                  @Query("pageNumber") int pageNumber);

    /**
     * 其他协会的会员详情
     */
    @GET("/single/{associationId}/member/detail/other/{userId}")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> singleAssMemberDetail(@Path("userId") String userId,
                                                                                            @Path("associationId") String associationId,
                                                                                            @Query("associationMemberId") String associationMemberId);

    /**
     * 第三方绑定
     *
     * @param uid 第三方用户id
     */
    @FormUrlEncoded
    @POST("/user/oauth/user/binding")
    Observable<HttpResult<UserThirdModelEntity>> userOauthBinding(
            @Field("thirdParty") String thirdPart,
            @Field("openId") String uid,
            @Field("nickName") String nickName,
            @Field("photo") String photo,
            @Field("address") String address
    );

    /**
     * 单独第三方解绑
     */
    @FormUrlEncoded
    @POST("/user/oauth/user/unbind")
    Observable<HttpResult<AutherModel>> userOauthUnbind(@Field("oAuthUserId") String id);


    /**
     * 第三方查询
     */
    @GET("/user/oauth/user")
    Observable<HttpResult<AutherModel>> userOauth();


    /**
     * 用户中心
     */
    @POST("/user")
    Observable<HttpResult<UserCenter>> userCenter();


    /**
     * 公告
     *
     * @param associationId
     * @param pageNumber
     */
    @FormUrlEncoded
    @POST("single/{associationId}/notice/index")
    Observable<HttpResult<ArticleListBean>> announcementList(@Path("associationId") String associationId,
                                                             @Field("pageNumber") String pageNumber);

    /**
     * 供需的商品
     *
     * @param associationId
     * @param pageNumber
     */
    @FormUrlEncoded
    @POST("single/{associationId}/production/list")
    Observable<HttpResult<ArticleListBean>> memberProductSupplyDemand(@Path("associationId") String associationId,
                                                                      @Field("pageNumber") String pageNumber);

}
