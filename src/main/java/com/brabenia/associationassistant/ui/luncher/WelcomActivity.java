/*
 * Runs the splash screen. It picks a layout by app name, starts background requests that cache
 * category and area lists in ACache, mounts a React Native root view on first focus, and then
 * sends the user on after a delay. onStart logs out a stored login that has no imToken and posts a
 * delayed message. The handler uses SPUtils flags to choose MainActivity or MemberMainActivity,
 * and onStop cancels a pending message. The cached JSON lists are read back by other screens under
 * fixed ACache keys.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyUserPlayerActionStandard;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.data.db.channel.ChannelDataCenter;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class WelcomActivity extends AppCompatActivity {

    /**
     * Decides where to go once the delay has passed. On a first launch it opens MainActivity with
     * no flags and clears the flag. Otherwise a stored home association id longer than one
     * character opens MemberMainActivity, and anything shorter opens MainActivity. For example, ""
     * and "7" both go to MainActivity.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String id = SPUtils.getString("defaultHomeAssId", "");
            Intent intent = null;
            if(SPUtils.getBoolean("isFirstIntoApp",true)){
                intent = new Intent(WelcomActivity.this, MainActivity.class);
                startActivity(intent);
                SPUtils.saveBoolean("isFirstIntoApp",false);
                finish();
                return;
            }

            if(id != null && id.length() > 1){
                intent = new Intent(WelcomActivity.this, MemberMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // isFirst is passed as the string "true", not a boolean.
                intent.putExtra("isFirst", "true");
                startActivity(intent);
            }else {
                intent = new Intent(WelcomActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    };

    private ReactRootView mReactRootView;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Started on the first focus only; unmounted when the splash is destroyed.
        if(hasFocus && mReactRootView == null){
            // Mounts the "index" React module with start values. initRouteName depends on the app
            // variant. areaId may be null when none has been saved, and the token comes from the
            // cached user.
            mReactRootView = new ReactRootView(this);

            Bundle params = new Bundle();
            if(Const.isSXHL()){
                params.putString("initRouteName", "sxhlCircle");
            }else {
                params.putString("initRouteName", "ImpressionHome");
            }
            params.putString("areaId", SPUtils.getString("areaId",null));
            params.putString("token", UserModel.getInstant().getAuther());
            params.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
            params.putString("appName", Const.getAppName());

            mReactRootView.startReactApplication(((ReactApplication)getApplication()).getReactNativeHost().getReactInstanceManager(), "index", params);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app name is none of these four, no layout is set, but initdata still runs.
        if(Const.getAppName().equals("sxhl")){
            setContentView(R.layout.activity_welcome);
        }
        else if(Const.getAppName().equals("py")){
            setContentView(R.layout.activity_welcome_py);
        }else if (Const.getAppName().equals("hss")){
            setContentView(R.layout.activity_welcome_hss);
        }else  if(Const.getAppName().equals("mlcz")){
            setContentView(R.layout.activity_welcome_country);
        }
        initdata();
    }

    public void initdata(){
        // Called only for its side effect. The returned instance is thrown away.
        AreaDBUtils.getInstace();
        //如果缓存了用户信息，标记为已登录
        if (UserModel.getInstant().isLogin()) {
            MainActivity.isLogin = true;
        }

        if(Const.isSXHL()){
            // Puts an "all" entry with empty ids at index 0 of the list the server returned, then
            // caches the whole list as JSON under associationCategory.
            Api.getInstance().assCategoryList(new BaseSubscriber<List<ArticleCategoryBean>>() {
                @Override
                public void onNext(List<ArticleCategoryBean> articleCategoryBeans) {
                    ArticleCategoryBean bean = new ArticleCategoryBean();
                    bean.setId("");
                    bean.setCategoryId("");
                    bean.setName("全部");
                    bean.setCategoryName("全部");
                    bean.setServiceName("全部");
                    articleCategoryBeans.add(0,bean);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(articleCategoryBeans);
                    ACache.get(WelcomActivity.this).put("associationCategory", jsonStr);
                }
            });
        }else {
            // Variants other than SXHL cache the town service types instead, with no extra entry
            // added.
            Api.getInstance().townImpressionServiceType(new BaseSubscriber<List<TownServiceTypeModel>>() {
                @Override
                public void onNext(List<TownServiceTypeModel> townServiceTypeModels) {
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(townServiceTypeModels);
                    ACache.get(WelcomActivity.this).put("townImpressionServiceType", jsonStr);
                }
            });
        }

        //首次启动或距上次获取超过一天时刷新初始数据
        long time = SPUtils.getLong("lastGetInitDataTime", 0);
        // The time is kept in seconds, and 3600 * 24 is one day. With a saved time of 1,000,000, a
        // refresh happens at 1,086,400 or later. The new time is saved before the requests go out,
        // so if they fail they are not tried again until the next day.
        if(time == 0 || (time + 3600 * 24 <= System.currentTimeMillis() / 1000) ){
            SPUtils.saveLong("lastGetInitDataTime", System.currentTimeMillis() / 1000);
            ChannelDataCenter.initChannelList();
            // Reports the push service device id. The reply is ignored.
            Api.getInstance().uptoken(PushServiceFactory.getCloudPushService().getDeviceId(), "ANDROID", new BaseSubscriber<String>() {
                @Override
                public void onNext(String s) {

                }
            });

            List<AreaModel>  areaModels = ACache.get(App.getAppContext()).fromJsonArray("thirdAreaModelArray", AreaModel.class);
            // The cache is seeded with a single 全国 entry with an empty id only when the list is
            // missing or empty. An existing list is never overwritten here.
            if(areaModels == null || areaModels.size() == 0){
                List<AreaModel> areaList = new ArrayList<>();
                AreaModel areaModel = new AreaModel();
                areaModel.setId("");
                areaModel.setAreaName("全国");
                areaModel.setFullName("全国");
                areaList.add(areaModel);
                Gson gson = new Gson();
                ACache.get(this).put("thirdAreaModelArray", gson.toJson(areaList));
            }

            // Both the hot areas and the video categories below are refreshed only on the daily
            // path. Between refreshes the screens use the cached JSON.
            Api.getInstance().areaFindHot(new BaseSubscriber<List<AreaModel>>() {
                @Override
                public void onNext(List<AreaModel> areaModels) {
                    Gson gson = new Gson();
                    ACache.get(WelcomActivity.this).put("hotAreaModels", gson.toJson(areaModels));
                }
            });

            VideoApi.getInstance().videoAllCategory(new BaseSubscriber<List<ArticleCategoryBean>>() {
                @Override
                public void onNext(List<ArticleCategoryBean> articleCategoryBeans) {
                    String jsonStr = new Gson().toJson(articleCategoryBeans);
                    ACache.get(WelcomActivity.this).put("videoAllCategory", jsonStr);
                }
            });

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // SPUtils is set up again on every start, before the login check below reads imToken.
        SPUtils.init(App.getContext());
        UMShareAPI.get(App.getContext());
        Jzvd.setJzUserAction(new MyUserPlayerActionStandard());

        if (UserModel.getInstant().isLogin()) {
            // A stored login with no imToken is treated as expired. The badge, preferences,
            // cookies and cached user are all cleared, then a toast is shown. If clearAll also
            // removes isFirstIntoApp, the handler's default of true sends this launch down the
            // first-launch path.
            if(StringUtils.isNullOrEmpty(SPUtils.getString("imToken", null))){
                ShortcutBadger.applyCount(App.getContext(), 0);
                SPUtils.clearAll();
                CookieUtils.removeAll();
                UserModel.getInstant().clear();
                MainActivity.isLogin = false;
                Ts.showLongTime("您的登录已过期,请重新登录");
            }
        }
        // Each start posts a fresh routing message with a 2000 ms delay; onStop removes it.
        handler.sendEmptyMessageDelayed(0,2000);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending message stops a backgrounded splash from opening the next screen.
        // On return the 2000 ms wait starts over.
        handler.removeMessages(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unmounts only when onWindowFocusChanged actually mounted the React view.
        if (mReactRootView != null) mReactRootView.unmountReactApplication();
    }
}
