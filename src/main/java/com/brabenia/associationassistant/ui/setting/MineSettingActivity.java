/*
 * Settings screen with a push toggle, a version label and a logout button that is shown only while
 * a user is logged in. The push toggle starts from the "isPush" preference, which also records
 * every change to it. Clicks on the rows and on the button all reach one onClick handler. That
 * handler opens other screens, switches push do-not-disturb, opens the store listing, runs the
 * upgrade check or starts logout. Logout runs showLogoutDialog, then after confirmation sends a
 * server logout request and resets the badge, then calls loginOut, which wipes local session
 * state, restores a default area for some app names and returns to MainActivity.
 */
package com.brabenia.associationassistant.ui.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ResponObserver;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.AppDownloadInstallUtil;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.user.modifypassword.ModifyPasswordActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MineSettingActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binding when ButterKnife.bind runs in onCreate, and
     * are nulled again by unbind. The score and upgrade rows have no fields here but still reach
     * onClick.
     */
    @BindView(R.id.linear_layout_modify_password)
    LinearLayout linearLayoutModifyPassword;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.linear_layout_push_setting)
    LinearLayout linearLayoutPushSetting;
    @BindView(R.id.linear_layout_about_out)
    LinearLayout linearLayoutAboutOut;


    @BindView(R.id.linear_layout_user_privacy)
    LinearLayout linearLayoutUserPrivacy;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_center);
        // Binding must follow setContentView so the views exist; every bound field used below is
        // null until this call.
        ButterKnife.bind(this);
        setTitle("设置中心");
        setToolbar();
        // Defaults to checked when no preference has been saved yet.
        switch1.setChecked(SPUtils.getBoolean("isPush",true));
        // Setting the switch from code also fires this listener, so the setChecked calls in
        // onClick are persisted as well.
        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.saveBoolean("isPush",isChecked));
        versionTv.setText("3.3.4");
        // INVISIBLE rather than GONE keeps the button's space in the layout for logged-out users.
        if (UserModel.getInstant().isLogin()) {
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick({R.id.linear_layout_about_out, R.id.linear_layout_modify_password, R.id.linear_layout_check_upgrade, R.id.linear_layout_score, R.id.linear_layout_push_setting, R.id.linear_layout_user_privacy, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_about_out:
                startActivity(new Intent(this, AboutOurActivity.class));
                break;
            case R.id.linear_layout_modify_password:
                // Guests get a toast instead of the password screen.
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(this, ModifyPasswordActivity.class));
                } else {
                    Ts.showShortTime("请登录后再试！");
                }
                break;
            case R.id.linear_layout_push_setting:
                // Push shown as off: lifting the all-day do-not-disturb turns it on again.
                if (!switch1.isChecked()) {
                    PushServiceFactory.getCloudPushService().closeDoNotDisturbMode();
                    switch1.setChecked(true);
                    break;
                }
                // From the checked state, a do-not-disturb window from 00:00 to 23:59 covers the
                // whole day. The switch flips to unchecked only when the push service reports
                // success; on failure it stays checked.
                PushServiceFactory.getCloudPushService().setDoNotDisturb(0, 0, 23, 59, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        switch1.setChecked(!switch1.isChecked());
                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
                break;
            case R.id.linear_layout_score:
                // A market: URI with this app's package id opens its store listing; NEW_TASK
                // starts the store in its own task.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.linear_layout_check_upgrade:
                AppDownloadInstallUtil.getInstace(this).chechkUpgrade();
                break;
            case R.id.linear_layout_user_privacy:
                Intent privacyIntent = new Intent(this, SingleWebViewActivity.class);
                // SingleWebViewActivity receives the privacy page address under the "url" extra.
                privacyIntent.putExtra("url", "http://www.privacy-site.example/agreement/privacy");
                startActivity(privacyIntent);
                break;
            case R.id.btn_commit:
                showLogoutDialog();
                break;
        }
    }


    /**
     * Repeats the login check because this method can be called on its own. On confirm, the server
     * logout is fired with the push device id and its result is not awaited, so local logout
     * continues whether or not the request succeeds.
     */
    protected void showLogoutDialog() {
        if (!UserModel.getInstant().isLogin()) {
            Ts.showLongTime("请先登录后在操作!");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            Api.getInstance().logout(PushServiceFactory.getCloudPushService().getDeviceId(), new ResponObserver() {
                @Override
                public void onSuccess(Object success, int statusCode) {
                }
            });
            // Resets the launcher icon badge count to zero so unread counts from this account are
            // not left showing.
            ShortcutBadger.applyCount(App.getContext(), 0);
            loginOut(MineSettingActivity.this);
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 清理缓存所有
     */
    public void loginOut(Context context) {
        // The progress dialog is shown and dismissed within this same synchronous call.
        ProgressDialog out = new ProgressDialog(this);
        out.setTitle("正在退出登录！");
        out.show();
        ChatManagerHolder.gChatManager.disconnect(true);
        // Session data is wiped in this order: chat connection, cookie timestamp and cookies, all
        // preferences, then the in-memory user and the MainActivity login flag.
        SPUtils.saveLong("cookieSaveTime", 0);
        CookieUtils.removeAll();
        SPUtils.clearAll();
        UserModel.getInstant().clear();
        MainActivity.isLogin = false;
        out.dismiss();
        // Area defaults are written after clearAll, so they survive the wipe. Each listed app name
        // gets its own fixed area id and name.
        if ("py".equals(Const.getAppName())) {
            SPUtils.saveString("areaId", "4028e40d562b15c401562b180e5207a3");
            SPUtils.saveString("areaName", "番禺");
        } else if ("hss".equals(Const.getAppName())) {
            SPUtils.saveString("areaId", "402880865adaff49015aea9eb66f2f85");
            SPUtils.saveString("areaName", "横石水");
        } else if (Const.getAppName().equals("mlcz")) {
            // A stored id shorter than 5 characters, for example an empty one, is replaced by an
            // empty id with the nationwide label; ids of 5 or more characters are kept.
            if (SPUtils.getString("areaId", "").length() < 5) {
                SPUtils.saveString("areaId", "");
                SPUtils.saveString("areaName", "全国");
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showHomePage", true);
        // SINGLE_TOP together with CLEAR_TOP removes the activities above an existing MainActivity
        // and hands it this intent instead of creating a new instance. The showHomePage extra
        // travels with that intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes the settings screen so Back cannot return to it after logout.
        finish();
        ML.e("IYWLoginService===============");
    }


}
