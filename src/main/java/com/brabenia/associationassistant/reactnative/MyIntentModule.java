/*
 * Exposes navigation, sharing, login, payment and storage calls to JavaScript as a React Native
 * native module. Most methods take the foreground activity from ActivityManager and start an
 * intent from it. openViewFromJS maps fixed screen names to activities and otherwise loads a class
 * by its name. Results go back to JS through Callbacks, a Promise or the "updateUserInfo" device
 * event, and login and payment answer asynchronously through Api subscribers.
 */
package com.brabenia.associationassistant.reactnative;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.AppDownloadInstallUtil;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.base.FragmentBaseActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.ScenicListActivity;
import com.brabenia.associationassistant.ui.market.RuralCategoryListActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.mine.articles.MineArticleListActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.mineinfo.ThridPlatformStatusActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportDetailActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.search.SearchV3Activity;
import com.brabenia.associationassistant.ui.search.SearchV3OtherTypeActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import cn.wildfire.chat.kit.ChatManagerHolder;

/**
 * The annotation and getName both use MODULE_NAME, and that string is the name JavaScript uses to
 * look up this module.
 */
@ReactModule(name = MyIntentModule.MODULE_NAME)
public class MyIntentModule extends ReactContextBaseJavaModule {

    public static final String MODULE_NAME = "MyIntentModule";
    private static final String TAG = "MyIntentModule";

    public MyIntentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }


    @ReactMethod
    public void finishView(){
        // Closes whichever activity ActivityManager reports as current, not an activity tied to
        // this module.
        ActivityManager.getInstance().getCurrentActivity().finish();
    }

    @ReactMethod
    public void getResult(String text, Callback callback){
        Log.i(TAG, "getResult");
        // Echoes the text back with a suffix: "hi" comes back as "hi  success", with two spaces.
        callback.invoke(text + "  success");
    }

    /**
     * 从当前页面回到首页
     */
    @ReactMethod
    public void finishAndToMainView(){
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(act, MainActivity.class);
        intent.putExtra("showHomePage", true);
        // CLEAR_TOP together with SINGLE_TOP finishes every activity above an existing
        // MainActivity and hands it this intent through onNewIntent instead of creating a second
        // instance, so the user returns to the existing home screen with showHomePage set.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        act.startActivity(intent);
    }

    /**
     * 跳转到ReactNative
     * 跳转到Android原生，如果routerName == NewsCenterScreen 跳转到Main 负责单独处理
     */
    @ReactMethod
    public void toReactNativeView(String routerName, String id){
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        // "NewsCenterScreen" goes to the native MainActivity; any other route opens a new
        // MyReactActivity, which reads routerName and id back out of the intent as launch props.
        if(routerName.equals("NewsCenterScreen")){
            Intent intent = new Intent(act, MainActivity.class);
            intent.putExtra("showHomePage", true);
            act.startActivity(intent);
        }else {
            final Intent intent = new Intent(act, MyReactActivity.class);
            intent.putExtra("routerName", routerName);
            intent.putExtra("id", id);
            act.startActivity(intent);
        }
    }

    /**
     * 分享页面
     */
    @ReactMethod
    public void shareAction(String title, String text, String url, String imageUrl) {
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        // ShareUtils takes the image URL before the page URL, the reverse of this method's
        // parameter order; shareImage below swaps them the same way.
        ShareUtils.showShare(act, title, text, imageUrl, url);
    }

    /**
     * 分享图片
     */
    @ReactMethod
    public void shareImage(String title, String text, String url, String imageUrl) {
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        ShareUtils.shareImage(act, title, text, imageUrl, url);
    }

    /**
     * 登录
     */
    @ReactMethod
    public void toLoginView(){
        try {
            Activity act = ActivityManager.getInstance().getCurrentActivity();
            if (act != null) {
                final Intent intent = new Intent(act, QuickLoginActivity.class);
                act.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure while starting the activity is rethrown as
            // JSApplicationIllegalArgumentException carrying the original message.
            throw new JSApplicationIllegalArgumentException(
                    "不能打开Activity : " + e.getMessage());
        }
    }

    /**
     * 获取token
     */
    @ReactMethod
    public void getUserToken(Callback callback){
        // The callback is invoked from a newly started background thread, with the value stored
        // under "token" in SPUtils, or null if nothing was saved.
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.invoke(SPUtils.getString("token", null));
            }
        }).start();
    }

    /**
     * 获取token
     */
    @ReactMethod
    public void getToken(Promise promise){
        try {
            WritableMap map = Arguments.createMap();
            // Unlike getUserToken, the token here comes from UserModel rather than SPUtils, and
            // the promise resolves with a map of the form {token: value}.
            map.putString("token", UserModel.getInstant().getAuther());
            promise.resolve(map);
        } catch(IllegalViewOperationException e){
            promise.reject(e);
        }
    }

    /**
     * 跳转到WebView
     */
    @ReactMethod
    public void startWebView(String url) {
        try {
            Activity act = ActivityManager.getInstance().getCurrentActivity();
            if (act != null) {
                final Intent intent = new Intent(act, SingleWebViewActivity.class);
                // The URL is passed unchanged for SingleWebViewActivity to open.
                intent.putExtra("url", url);
                act.startActivity(intent);
            }
        } catch (Exception e) {
            throw new JSApplicationIllegalArgumentException(
                    "不能打开Activity : " + e.getMessage());
        }
    }

    @ReactMethod
    public void toSearchOnlyType(String searchType) {
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(act, SearchV3OtherTypeActivity.class);
        intent.putExtra("typeName", searchType);
        // An empty keyword opens the search screen limited to the given type without a query.
        intent.putExtra("keyword", "");
        act.startActivity(intent);
    }

    @ReactMethod
    public void nativePay(String orderId, String orderType) {
        // Requests payment parameters for orderId from the server; on success they fill a PayReq
        // that is sent through the WeChat open SDK, which starts the payment flow.
        Api.getInstance().wxAppUsingPOST(orderId, new BaseSubscriber<PayModel>() {
            @Override
            public void onNext(PayModel wxPayModel) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(App.getContext(), "YOUR_WX_APP_ID");
                PayReq payRequest = new PayReq();
                payRequest.appId = wxPayModel.getAppId();
                payRequest.partnerId = wxPayModel.getPartnerId();
                payRequest.prepayId = wxPayModel.getPrepayId();
                // packageValue is a fixed literal, while every other field is copied unchanged
                // from the server's PayModel.
                payRequest.packageValue = "Sign=WXPay";
                payRequest.nonceStr = wxPayModel.getNonceStr();
                payRequest.timeStamp = wxPayModel.getTimestamp();
                payRequest.sign = wxPayModel.getSign();
                msgApi.sendReq(payRequest);
            }
        });

    }

    /**
     * 保存数据到本地，并同步用户封面和名称
     */
    @ReactMethod
    public void saveData(String key, String value){
        // Every key is stored in SPUtils; only "coverPicture" and "name" are also written into the
        // in-memory UserModel, so it reflects the new cover and name straight away.
        SPUtils.saveString(key,value);
        if (key.equals("coverPicture")){
            UserModel.getInstant().setCoverPicture(value);
        }else if(key.equals("name")){
            UserModel.getInstant().setName(value);
        }
    }

    /**
     * 界面跳转
     */
    @ReactMethod
    public void openViewFromJS(String className, ReadableMap params){
        Activity act = ActivityManager.getInstance().getCurrentActivity();
        // With no foreground activity nothing can be started, so the user sees a toast and the
        // call ends.
        if(act == null) {
            Ts.showLongTime("系统错误");
            return;
        }
        Intent intent = null;
        // Known screen names map to fixed activities; any other name falls to default, which
        // treats className as a fully qualified Java class.
        switch (className) {
            case "AddArticleview":
                intent = new Intent(act, ArticleAddSetup1Activity.class);
                // toHashMap returns plain objects, so String.valueOf turns a boolean true into
                // "true" and a missing key into "null".
                intent.putExtra("isStrategy", String.valueOf(params.toHashMap().get("isStrategy")));
                break;
            case "allTowns":
                intent = new Intent(act, RuralCategoryListActivity.class);
                break;
            case "mineScenicCenter":
                intent = new Intent(act, ScenicListActivity.class);
                break;
            case "areaSelect":
                intent = new Intent(act, CitySelectActivity.class);
                break;
            case "searchAll":
                intent = new Intent(act, SearchV3Activity.class);
                break;
            // These three names leave intent null, so nothing is started at the end.
            case "ChatUser":
            case "ChatCustomerService":
            case "ChatCenter":
                break;
            case "allMessage":
                intent = new Intent(act, SystemMessageActivity.class);
                // Opening the message list also clears the "newSystemMessage" flag in SPUtils.
                SPUtils.saveBoolean("newSystemMessage", false);
                break;
            case "reportCenter":
                intent = new Intent(act, ReportListActivity.class);
                break;
            case "mineInfo":
                intent = new Intent(act, MemberInfoActivity.class);
                break;
            case "userThreePlatform":
                intent = new Intent(act, ThridPlatformStatusActivity.class);
                break;
            case "mineVideoCenter":
                intent = new Intent(act, MineVideoListActivity.class);
                break;
            case "mineArticleList":
                intent = new Intent(act, MineArticleListActivity.class);
                break;
            case "sendAddFrendInvite":
                // Returns without starting anything.
                return;
            case "celebrityDetail":
                intent = new Intent(act, CelebirtyDetailActivity.class);
                // Detail screens get the id from params under the same "id" extra key.
                intent.putExtra("id", params.getString("id"));
                break;
            case "reportDetail":
                intent = new Intent(act, ReportDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "SupplyDemand":
                intent = new Intent(act, FragmentBaseActivity.class);
                intent.putExtra("fragmentName", "SellerHomeFragment");
                break;
            case "appHome":
                intent = new Intent(act, MainActivity.class);
                // hasKey is checked first, so a missing showHomePage gives false instead of
                // calling getBoolean on an absent key.
                intent.putExtra("showHomePage", params.hasKey("showHomePage") && params.getBoolean("showHomePage"));
                // Same flag pair as finishAndToMainView: an existing MainActivity is reused and
                // everything above it is cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "NewsDetail":
                intent = new Intent(act, ArticleDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "scenicDetail":
                intent = new Intent(act, ScenicDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "videoDetail":
                intent = new Intent(act, VideoDetailV2Activity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "openBusinessApp":
                // 打开商家版页面 如果没有安装就去下载商家板页面
                String businessPackageName = "com.zhxhlm.merchanthelper";
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launch activity, and then the download prompt is shown instead. Either way
                // the method returns here, because the launch has already been handled.
                intent = act.getPackageManager().getLaunchIntentForPackage(businessPackageName);
                if(intent != null){
                    act.startActivity(intent);
                } else {
                    installBusinessApp(act);
                }
                return;
            default:
                if(act != null) {
                    try {
                        // Every param entry becomes a String extra, and null values are stored as
                        // "". For example, {id: 5, tag: null} gives the extras id="5.0" and
                        // tag="", since JS numbers arrive as Double.
                        final Class activityClass = Class.forName(className);
                        intent = new Intent(act, activityClass);
                        if (params != null) {
                            HashMap paramHashMap = params.toHashMap();
                            for (Object o : paramHashMap.entrySet()) {
                                Map.Entry entry = (Map.Entry) o;
                                intent.putExtra(entry.getKey().toString(), entry.getValue() == null ? "" : entry.getValue().toString());
                            }
                        }
                    } catch (Exception e) {
                        // Class lookup or intent errors are rethrown to JS with the exception's
                        // cause in the message.
                        throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getCause());
                    }
                }
                break;
        }
        // A null intent means the chosen case had nothing to open.
        if (intent != null) {
            act.startActivity(intent);
        }
    }

    /**
     * 提示用户下载商家版
     */
    private void installBusinessApp(Activity act) {
        // Confirm downloads the APK through AppDownloadInstallUtil and cancel only closes the
        // dialog. Touches outside the dialog do not dismiss it, so the user has to pick a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage("是否下载国惠商家版")
                .setPositiveButton(R.string.confirm, (dialog, i) -> AppDownloadInstallUtil.getInstace(act).downloadFile("http://img.business-app.example/ghui_businessversion.apk","ghui_businessversion.apk"))
                .setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 回传处理结果
     */
    @ReactMethod
    public void rnGetAuther(String outLogin, Callback callback){
        // Returns outLogin to JS behind a fixed label.
        callback.invoke("处理结果：" + outLogin);
    }

    @ReactMethod
    public void dataToJS(Callback sCallback, Callback eCallback) {
        try {
            Activity act = ActivityManager.getInstance().getCurrentActivity();
            // Reads the "data" extra from the foreground activity's starting intent. A missing or
            // empty value sends a fixed placeholder message instead, and any exception, such as
            // when there is no current activity, goes to eCallback.
            String data = act.getIntent().getStringExtra("data");
            sCallback.invoke(TextUtils.isEmpty(data) ? "没有数据" : data);
        }catch (Exception e){
            eCallback.invoke(e.getMessage());
        }
    }

    @ReactMethod
    public void login(String name,String password,Callback sCallback, Callback eCallback){
        try {
            // The empty checks run before any request, and each calls eCallback once and returns.
            if (TextUtils.isEmpty(name)){
                eCallback.invoke("name is empty");
                return;
            }
            if (TextUtils.isEmpty(password)){
                eCallback.invoke("password is empty");
                return;
            }
            // The chat client id is sent with the credentials. On success saveLogin stores the
            // login natively before the token goes to sCallback, so native state is already
            // updated when JS receives the token.
            Api.getInstance().login(new BaseSubscriber<LoginModel>() {
                @Override
                public void onNext(LoginModel loginModel) {
                    QuickLoginActivity.saveLogin(loginModel);
                    sCallback.invoke(loginModel.getToken());
                }

                @Override
                public void onError(Throwable e) {
                    eCallback.invoke(e.getMessage());
                }
            }, name, password, ChatManagerHolder.gChatManager.getClientId());
        } catch (Exception e) {
            // Exceptions thrown while the request is being set up are reported through eCallback;
            // errors from the request itself arrive in onError.
            e.printStackTrace();
            eCallback.invoke(e.getMessage());
        }
    }


    /**
     * 通知JS用户信息变更
     */
    @ReactMethod
    public void userStatusChange(){
        // Emits "updateUserInfo" with the current user id and token to any JS listeners on the
        // device event emitter.
        WritableMap params = Arguments.createMap();
        params.putString("userId", UserModel.getInstant().getCurrentUserId());
        params.putString("token", UserModel.getInstant().getAuther());
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("updateUserInfo", params);
    }
}
