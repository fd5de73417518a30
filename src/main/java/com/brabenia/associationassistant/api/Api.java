/*
 * Builds the app's backend calls on one shared instance that holds two Retrofit service proxies,
 * loginService and service, made from the same Retrofit. Most methods pass a service Observable to
 * toSubscribe. That unwraps the HttpResult envelope through toObservable, runs the request on an
 * io thread, delivers on the main thread and subscribes the caller's Subscriber. reportDetail and
 * scenicFindRouteDetailV2 hand back the unwrapped Observable instead, and logout subscribes to the
 * raw envelope. Member-area calls add the stored association id, which associationId() reads at
 * the moment of each call.
 */
package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.AppVersionModel;
import com.brabenia.associationassistant.model.AutherModel;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.certificate.MyCertificateBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailModel;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleBean;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.model.ReportModel;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.MemberAtricleCategory;

import java.util.List;

import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's calls to its backend. Each runs on an io thread and answers on the main thread with
 * the envelope's data; an error envelope reaches onError as an ApiException with the server's
 * message.
 */
public class Api {
    /**
     * Built on the first getInstance call and kept from then on. Every wrapper method is an
     * instance method, so callers reach them all through it.
     */
    private static Api instance;

    /**
     * Public, so code can call an endpoint directly when it wants the raw HttpResult Observable.
     * It then gets no unwrapping and no schedulers unless it passes the Observable to toSubscribe
     * or toObservable.
     */
    public final LoginApiService loginService;
    public final ApiService service;

    /**
     * Private, so getInstance is the only way to get an instance. Both proxies come from one
     * Retrofit and so share its base URL, client and converters.
     */
    private Api() {
        Retrofit retrofit = HttpConfig.getRetrofit();
        loginService = retrofit.create(LoginApiService.class);
        service = retrofit.create(ApiService.class);
    }

    /**
     * Synchronized so that two threads asking for the first time at once cannot build two
     * instances. Every later call still takes the class lock.
     */
    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    /**
     * The returned Subscription lets a screen unsubscribe when it goes away, so no answer reaches
     * a dead view. The Subscriber only ever sees the data, never the envelope.
     */
    public static <T> Subscription toSubscribe(Observable<HttpResult<T>> observable, Subscriber<T> subscriber) {
        return toObservable(observable).subscribe(subscriber);
    }

    /** The call's data, answered on the main thread. */
    public static <T> Observable<T> toObservable(Observable<HttpResult<T>> observable) {
        // The map runs on the io thread together with the request, ahead of observeOn, so a failed
        // envelope is thrown there and reaches onError on the main thread. Example: an answer with
        // a non-success code and message M becomes ApiException(M), which BaseSubscriber shows as
        // a toast.
        return observable.map(result -> {
                    // Any code other than SUCCESS counts as a failure, and its data is dropped
                    // even when present.
                    if (result.getCode() != HttpResult.SUCCESS) {
                        throw new ApiException(result.getMessage());
                    }
                    // Whatever the data field parsed to is emitted, null included, since RxJava 1
                    // allows null items; Retrofit's rx call then completes.
                    return result.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This method, loadArticleCategoryList and memberCategoryList fetch three different category
     * lists into the same ArticleCategoryBean type, so SpinnerArticleCategoryAdapter can show any
     * of them.
     */
    public void assCategoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        toSubscribe(service.assCategoryList(), subscriber);
    }

    public void townImpressionServiceType(Subscriber<List<TownServiceTypeModel>> subscriber) {
        toSubscribe(service.townImpressionServiceType(), subscriber);
    }

    /**
     * deviceId and platform go out as form fields, and Retrofit leaves any field passed as null
     * out of the form.
     */
    public void uptoken(String deviceId, String platform, Subscriber<String> subscriber) {
        toSubscribe(service.uptoken(deviceId, platform), subscriber);
    }

    public void areaFindHot(Subscriber<List<AreaModel>> subscriber) {
        toSubscribe(service.areaFindHot(), subscriber);
    }

    /**
     * Parses into an AreaModel from a different package than the imported one that areaFindHot
     * uses. It is written out in full so the two same-named classes do not clash.
     */
    public void areaList(Subscriber<List<com.brabenia.associationassistant.ui.main.allAssociation.association.AreaModel>> subscriber) {
        toSubscribe(service.areaList(), subscriber);
    }

    /**
     * The Subscriber's place varies across methods: first here and in photos or getMembers, last
     * in others such as favortiesList. Check it when calling or adding a method.
     */
    public void getCheckCodeV1(Subscriber<Object> subscriber, String mobile, String type) {
        toSubscribe(service.getCheckCodeV1(mobile, type), subscriber);
    }

    public void registerUser(Subscriber<LoginModel> subscriber, String mobile, String password, String checkCode,
                             String referral, String clientId) {
        toSubscribe(service.registerUser(mobile, password, checkCode, referral, clientId), subscriber);
    }

    public void login(Subscriber<LoginModel> subscriber, String mobile, String password, String clientId) {
        toSubscribe(service.login(mobile, password, clientId), subscriber);
    }

    /** The token is taken now: the caller clears the stored one before the request goes out. */
    public void logout(String deviceId, ResponObserver observer) {
        // Unlike the other calls, this one bypasses toObservable. The observer receives the
        // HttpResult envelope itself, so an error code arrives through onNext rather than as an
        // ApiException.
        service.logout(deviceId, UserModel.getInstant().getAuther())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void modifyPassword(Subscriber<Object> subscriber, String oldPassword, String newPassword) {
        toSubscribe(loginService.modifyPassword(null, oldPassword, newPassword), subscriber);
    }

    public void memberInfo(Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber) {
        toSubscribe(loginService.memberInfo(), subscriber);
    }

    /**
     * Sends the whole profile in one request and answers with the same member type that memberInfo
     * returns.
     */
    public void memberInfoUpdate(Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber, String name,
                                 String coverPicture, String gender, String address, String areaId, String mobile,
                                 String email, String qq) {
        toSubscribe(loginService.memberInfoUpdate(name, coverPicture, gender, address, areaId, mobile, email, qq), subscriber);
    }

    public void userOauth(Subscriber<AutherModel> subscriber) {
        toSubscribe(loginService.userOauth(), subscriber);
    }

    public void userOauthUnbind(Subscriber<AutherModel> subscriber, String oAuthUserId) {
        toSubscribe(loginService.userOauthUnbind(oAuthUserId), subscriber);
    }

    public void userOauthBinding(Subscriber<UserThirdModelEntity> subscriber, String thirdParty, String openId,
                                 String nickName, String photo, String address) {
        toSubscribe(loginService.userOauthBinding(thirdParty, openId, nickName, photo, address), subscriber);
    }

    public void feedback(Subscriber<Object> subscriber, String content, String contact) {
        toSubscribe(service.feedback(content, contact), subscriber);
    }

    public void appVersion(Subscriber<AppVersionModel> subscriber) {
        toSubscribe(service.appVersion(), subscriber);
    }

    public void loadArticleCategoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        toSubscribe(service.articleCategoryList(), subscriber);
    }

    /**
     * categoryId and keyword go out as query parameters, so a null one is simply left out of the
     * URL; pageNumber is always sent.
     */
    public void loadArticleList(Subscriber<ArticleBean> subscriber, String categoryId, String keyword, int pageNumber) {
        toSubscribe(service.articleList(categoryId, keyword, pageNumber), subscriber);
    }

    public void articleDetail(Subscriber<ArticleDetailModel> subscriber, String articleId) {
        toSubscribe(service.articleDetail(articleId), subscriber);
    }

    public void celebirtyCategoryList(Subscriber<List<CelebirtyCagetoryBean>> subscriber) {
        toSubscribe(service.celebirtyCategoryList(), subscriber);
    }

    public void celebirtyList(Subscriber<CelebirtyListModel> subscriber, String categoryId, String keyword, int pageNumber) {
        toSubscribe(service.celebirtyList(categoryId, keyword, pageNumber), subscriber);
    }

    public void celebirtyDetail(Subscriber<CelebirtyListModel.ResultsBean> subscriber, String celebrityId) {
        toSubscribe(service.celebirtyDetail(celebrityId), subscriber);
    }

    /**
     * Same endpoint as memberAssociationAbout, but for an association the caller names instead of
     * the stored one. Both also send Const.getAppName().
     */
    public void associationDetail(Subscriber<AssociationBean> subscriber, String associationId) {
        toSubscribe(loginService.memberAssociationAbout(associationId, Const.getAppName()), subscriber);
    }

    /** The association the user is in (the one the member area opens), for the calls that name one. */
    private static String associationId() {
        // Read anew on every call, so once the stored id changes, the next request already carries
        // the new one.
        return SPUtils.getString("defaultHomeAssId", "");
    }

    public void userCenter(Subscriber<UserCenter> subscriber) {
        toSubscribe(loginService.userCenter(), subscriber);
    }

    /**
     * The wrapper takes page and type, while the service takes the association id first. Argument
     * order differs between the two layers throughout this class, so match the service signature
     * when editing.
     */
    public void favortiesList(int pageNumber, String favoriteType, Subscriber<FavortiesBean> subscriber) {
        toSubscribe(loginService.favortiesList(associationId(), pageNumber, favoriteType), subscriber);
    }

    public void favortieCancle(String favoriteId, String favoriteType, Subscriber<Object> subscriber) {
        toSubscribe(loginService.favortieCancle(associationId(), favoriteId, favoriteType), subscriber);
    }

    public void attentions(int pageNumber, Subscriber<AttentionModel> subscriber) {
        toSubscribe(loginService.attentions(associationId(), pageNumber), subscriber);
    }

    public void attentionDetail(String aimType, int pageNumber, String aimId, Subscriber<AttentionDetailModel> subscriber) {
        toSubscribe(loginService.attentionDetail(associationId(), aimType, pageNumber, aimId), subscriber);
    }

    /**
     * Following an aim sends the stored association id, but unfollowing through
     * canelAttentionAction does not. Both pass aimType before aimId, which is the reverse of these
     * wrappers' order.
     */
    public void attentionAddAction(String aimId, String aimType, Subscriber<Object> subscriber) {
        toSubscribe(loginService.attentionAddAction(associationId(), aimType, aimId), subscriber);
    }

    public void attentionCancelAction(String aimId, String aimType, Subscriber<Object> subscriber) {
        toSubscribe(loginService.canelAttentionAction(aimType, aimId), subscriber);
    }

    public void commentList4reply(int pageNumber, Subscriber<CommentResultModel> subscriber) {
        toSubscribe(loginService.commentList4reply(associationId(), pageNumber), subscriber);
    }

    /**
     * Takes no association id and no page, and answers with a plain list.
     */
    public void certificateList(Subscriber<List<MyCertificateBean>> subscriber) {
        toSubscribe(loginService.certificateList(), subscriber);
    }

    public void pictureSpace(int pageNumber, Subscriber<PhotosModel> subscriber) {
        toSubscribe(loginService.pictureSpace(associationId(), pageNumber), subscriber);
    }

    /**
     * Deleting names the stored association, while pictureUPload does not; the upload sends only a
     * name, a sort number and a cover picture.
     */
    public void pictureDelete(String pictureSpaceId, Subscriber<Object> subscriber) {
        toSubscribe(loginService.pictureDelete(associationId(), pictureSpaceId), subscriber);
    }

    public void pictureUPload(String pictureName, String sortNo, String coverPicture, Subscriber<Object> subscriber) {
        toSubscribe(loginService.pictureUPload(pictureName, sortNo, coverPicture), subscriber);
    }

    /**
     * Searches the album by keyword through service's user/pictureSpace endpoint into
     * PageEntiy<PhotoModel>. pictureSpace above goes through loginService with the association id
     * instead and answers PhotosModel.
     */
    public void photos(Subscriber<PageEntiy<PhotoModel>> subscriber, int pageNumber, String keyword) {
        toSubscribe(service.photos(pageNumber, keyword), subscriber);
    }

    public void consultingCommit(String title, String email, String mobile, String name, Subscriber<ConsultingModel> subscriber) {
        toSubscribe(loginService.consultingCommit(associationId(), title, email, mobile, name), subscriber);
    }

    public void associationList(Subscriber<List<AssociationBean>> subscriber) {
        toSubscribe(loginService.associationList(), subscriber);
    }

    public void systemMessages(int pageNumber, Subscriber<PageEntiy<MessageModel>> subscriber) {
        toSubscribe(service.systemMessages(pageNumber), subscriber);
    }

    public void mineScenicList(int pageNumber, Subscriber<PageEntiy<ScenicSpotEntity>> subscriber) {
        toSubscribe(service.mineScenicList(pageNumber), subscriber);
    }

    public void mineScenicSave(String name, String coverPicture, Subscriber<Object> subscriber) {
        toSubscribe(service.mineScenicSave(name, coverPicture), subscriber);
    }

    public void wxAppUsingPOST(String orderId, Subscriber<PayModel> subscriber) {
        toSubscribe(service.wxAppUsingPOST(orderId), subscriber);
    }

    /**
     * Page and root id are reordered into the service's order, with the stored association id
     * first.
     */
    public void commentDetail(int pageNumber, String rootId, Subscriber<CommentResultModel> subscriber) {
        toSubscribe(loginService.commentDetail(associationId(), rootId, pageNumber), subscriber);
    }

    /**
     * parentId goes before the message in the service call, and the answer is parsed as a
     * ConsultingModel.
     */
    public void commentCommit4Comment(String message, String parentId, Subscriber<ConsultingModel> subscriber) {
        toSubscribe(loginService.commentCommit4Comment(associationId(), parentId, message), subscriber);
    }

    /**
     * Returned rather than subscribed, so the caller can combine it with other streams. Retrofit
     * sends nothing until someone subscribes, and the io and main thread schedulers are already
     * applied.
     */
    public Observable<ReportModel> reportDetail(String id) {
        return toObservable(service.reportDetail(id));
    }

    public void reportList(int pageNumber, Subscriber<PageEntiy<ReportModel>> subscriber) {
        toSubscribe(service.reportList(pageNumber), subscriber);
    }

    /**
     * Saves a favorite under the stored association through loginService. favoriteSaveOrCancel
     * below hits a separate toggle endpoint without an association id.
     */
    public void favortie(String id, String type, Subscriber<Object> subscriber) {
        toSubscribe(loginService.favortieSave(associationId(), id, type), subscriber);
    }

    public void memberArticleCategoryList(Subscriber<MemberAtricleCategory> subscriber) {
        toSubscribe(service.memberArticleCategoryList(associationId()), subscriber);
    }

    public void memberArticleList(String programId, int pageNumber, Subscriber<ArticleBean> subscriber) {
        toSubscribe(service.memberArticleList(associationId(), programId, pageNumber), subscriber);
    }

    public void memberProductSupplyDemand(int pageNumber, Subscriber<ArticleListBean> subscriber) {
        // This service method takes the page as a String, hence the conversion: page 2 goes out as
        // "2".
        toSubscribe(loginService.memberProductSupplyDemand(associationId(), String.valueOf(pageNumber)), subscriber);
    }

    /**
     * getMembers and allContactList both yield List<Contact> for the stored association, but from
     * different endpoints and with the Subscriber in opposite places.
     */
    public void getMembers(Subscriber<List<Contact>> subscriber, int pageNumber) {
        toSubscribe(loginService.members(associationId(), pageNumber), subscriber);
    }

    public void allContactList(int pageNumber, Subscriber<List<Contact>> subscriber) {
        toSubscribe(loginService.allContactList(associationId(), pageNumber), subscriber);
    }

    public void memberAssociationAbout(Subscriber<AssociationBean> subscriber) {
        toSubscribe(loginService.memberAssociationAbout(associationId(), Const.getAppName()), subscriber);
    }

    /** The endpoint takes the contact as the unit's responsible person; it has no user id or address field. */
    public void userCompleteInfo(Subscriber<LoginModel> subscriber, String associationId, String categoryId, String contact,
                                 String areaId, String userId, String mobile, String name, String address, String token) {
        // The token is taken from the caller here, not from UserModel as in logout.
        toSubscribe(loginService.userCompleteInfo(associationId, categoryId, contact, areaId, mobile, name, contact, address, token), subscriber);
    }

    public void memberCategoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        toSubscribe(service.memberCategoryList(), subscriber);
    }

    public void favortieVideo(String id, Subscriber<Object> subscriber) {
        // Goes through favortie with the type fixed to "video", so a video favorite is saved like
        // any other, under the stored association.
        favortie(id, "video", subscriber);
    }

    public void typeUpTimes(Subscriber<Object> subscriber, String id, String type) {
        toSubscribe(service.typeUpTimes(id, type), subscriber);
    }

    public void commentList4Article(String thingId, String type, int pageNumber, Subscriber<CommentResultModel> subscriber) {
        // Reorders the arguments to association id, type, thingId, page for
        // loginService.commentList.
        toSubscribe(loginService.commentList(associationId(), type, thingId, pageNumber), subscriber);
    }

    public void saveComment(String message, String thingId, String type, String isAnonymity, Subscriber<Object> subscriber) {
        // Posting a comment needs no association id. The wrapper's type becomes the form field
        // thingType, and the message moves to the last place.
        toSubscribe(service.saveComment(thingId, type, isAnonymity, message), subscriber);
    }

    public void areaLikeName(String district, String city, String townName, Subscriber<AreaModel> subscriber) {
        // Looks up one area by district, city and town name; any name passed as null is left out
        // of the query.
        toSubscribe(service.areaLikeName(district, city, townName), subscriber);
    }

    public void scenicDetail(Subscriber<ScenicDetailModel> subscriber, String id) {
        toSubscribe(service.scenicDetail(id), subscriber);
    }

    public void favoriteSaveOrCancel(Subscriber<Object> subscriber, String id, String type) {
        toSubscribe(service.favoriteSaveOrCancel(id, type), subscriber);
    }

    public void townImpressionUpTimes(Subscriber<Object> subscriber, String id) {
        toSubscribe(service.townImpressionUpTimes(id), subscriber);
    }

    /**
     * Like reportDetail, this is handed back unsubscribed with the io and main thread schedulers
     * already applied.
     */
    public Observable<ScenRouteDetail> scenicFindRouteDetailV2(String id) {
        return toObservable(service.scenicFindRouteDetailV2(id));
    }

    public void scenicList(String areaId, int pageNumber, Subscriber<PageEntiy<ScenicSpotEntity>> subscriber) {
        toSubscribe(service.scenicList(areaId, pageNumber), subscriber);
    }

    /**
     * The vote and claim pages take the same filters and parse into the same
     * PageEntiy<AssociationBean>; only the endpoint differs.
     */
    public void villageVotePage(Subscriber<PageEntiy<AssociationBean>> subscriber, String areaId, String categoryId,
                                String serviceTypeId, int pageNumber) {
        toSubscribe(service.villageVotePage(areaId, categoryId, serviceTypeId, pageNumber), subscriber);
    }

    /**
     * Casting a vote sends only the domain, and the Integer it answers with reaches the Subscriber
     * unchanged.
     */
    public void villageVoteSave(Subscriber<Integer> subscriber, String domain) {
        toSubscribe(service.villageVoteSave(domain), subscriber);
    }

    public void villageClaimPage(Subscriber<PageEntiy<AssociationBean>> subscriber, String areaId, String categoryId,
                                 String serviceTypeId, int pageNumber) {
        toSubscribe(service.villageClaimPage(areaId, categoryId, serviceTypeId, pageNumber), subscriber);
    }

    /**
     * Claiming sends only the domain and expects no data back.
     */
    public void villageClaimSave(Subscriber<Object> subscriber, String domain) {
        toSubscribe(service.villageClaimSave(domain), subscriber);
    }

    /**
     * Filters by area, category and keyword, each dropped from the URL when null, and pages by
     * pageNumber.
     */
    public void associations(Subscriber<PageEntiy<AssociationBean>> subscriber, String areaId, String categoryId, String keyword, int pageNumber) {
        toSubscribe(service.associations(areaId, categoryId, keyword, pageNumber), subscriber);
    }
}
