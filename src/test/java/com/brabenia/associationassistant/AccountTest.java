/*
 * Robolectric tests that drive the account screens against the stub backend held by the TestServer
 * rule. Each test builds an activity through setup(), fills fields with type, and clicks. It then
 * waits with TestServer.await for an asynchronous result (the activity finishing, a toast, or a
 * store change) before it checks preferences, UserModel, the chat manager and the stored records.
 * loggedIn gives screens that need a session a token for user "1". ShadowLooper.idleMainLooper
 * runs pending main-thread work between clicks, and getNextStartedActivity takes started intents
 * in order.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.LoginActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.mineinfo.ThridPlatformStatusActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.register.RegisterActvity;
import com.brabenia.associationassistant.ui.setting.MineSettingActivity;
import com.brabenia.associationassistant.ui.user.modifypassword.ModifyPasswordActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.view.view.CountdownButton;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.wildfire.chat.kit.ChatManagerHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The account screens, each started as the app starts it, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a new TestServer; the tests rely
     * on its store holding user "1" with mobile 13800000001 and password 123456.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Looked up on each call, so checks made after a save compare against what the store holds at
     * that moment.
     */
    private JsonObject user() {
        return server.store().find("users", "id", "1");
    }

    /**
     * Both halves are needed: the token under "token" is what the Api sends, and the flag is what
     * the screens read.
     */
    private void loggedIn() {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * ShadowToast keeps only the latest toast, so this waits until the most recent one has exactly
     * this text.
     */
    private static void awaitToast(String text) throws InterruptedException {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quickLoginSignsInAndConnectsTheChat() throws Exception {
        // The password is the stored one, so the login succeeds and the activity finishes.
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(a, R.id.mobile_et, "13800000001");
        type(a, R.id.passowrd_et, "123456");
        a.findViewById(R.id.commitBtn).performClick();
        TestServer.await(a::isFinishing);
        assertTrue(UserModel.getInstant().isLogin());
        // The session token kept by UserModel must resolve, in the store, to user "1".
        assertEquals(user(), server.store().userOf(UserModel.getInstant().getAuther()));
        assertEquals("张三", SPUtils.getString("name", null));
        assertEquals("1", SPUtils.getString("id", null));
        assertEquals("1", ChatManagerHolder.gChatManager.getUserId());
        // Checked last, on the finished activity, because it only needs the link's intent.
        a.findViewById(R.id.register_tv).performClick();
        assertEquals(RegisterActvity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldLoginShowsTheServersMessageThenKeepsTheHeadersName() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.mobile_et, "13800000001");
        type(a, R.id.passowrd_et, "1234567");
        a.findViewById(R.id.commitBtn).performClick();
        awaitToast("手机号或密码错误");
        assertFalse(UserModel.getInstant().isLogin());
        type(a, R.id.passowrd_et, "123456");
        a.findViewById(R.id.commitBtn).performClick();
        TestServer.await(a::isFinishing);
        // This screen saves the name under "currentUserName", not the "name" key used by quick
        // login.
        assertEquals("张三", SPUtils.getString("currentUserName", null));
    }

    @Test
    public void registerGetsACodeAndLogsTheNewUserIn() throws Exception {
        RegisterActvity a = Robolectric.buildActivity(RegisterActvity.class).setup().get();
        type(a, R.id.mobile_et, "13900000002");
        CountdownButton check = a.findViewById(R.id.check_bt);
        check.performClick();
        // The countdown disables the button as soon as it is clicked, before the code request
        // returns.
        assertFalse(check.isEnabled());
        TestServer.await(() -> server.store().find("checkCodes", "mobile", "13900000002") != null);
        // The code is read back from the store, so the test types whatever the stub generated.
        type(a, R.id.checkCode_et, server.store().find("checkCodes", "mobile", "13900000002").get("code").getAsString());
        type(a, R.id.passowrd_et, "abcdef");
        type(a, R.id.passowrd_verify_et, "abcdef");
        type(a, R.id.et_referral, "张三");
        // Lets pending main-thread work finish before the commit click.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.commitBtn).performClick();
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.store().find("users", "mobile", "13900000002");
        assertEquals("abcdef", user.get("password").getAsString());
        // The new record's password is stored as typed, and the session and chat id both point at
        // it.
        assertEquals(user, server.store().userOf(UserModel.getInstant().getAuther()));
        assertEquals(user.get("id").getAsString(), ChatManagerHolder.gChatManager.getUserId());
        assertTrue(UserModel.getInstant().isLogin() && MainActivity.isLogin);
    }

    @Test
    public void registerRefusesBadInputAndAWrongCodeAndLinksTheTerms() throws Exception {
        RegisterActvity a = Robolectric.buildActivity(RegisterActvity.class).setup().get();
        // Each step fills one more field and expects the next check to fail. A 10-digit mobile
        // fails first, the 11-digit mobile then moves the failure to the empty password, the
        // password moves it to the empty confirmation, and the confirmation moves it to the empty
        // code.
        String[][] steps = {{"mobile_et", "1390000000", "请输入正确的手机号"}, {"mobile_et", "13900000002", "请输入正确的密码"},
                {"passowrd_et", "abcdef", "您输入的两次密码不同"}, {"passowrd_verify_et", "abcdef", "验证码长度不足"}};
        for (String[] step : steps) {
            // getIdentifier turns the field names in steps into view ids at run time.
            type(a, a.getResources().getIdentifier(step[0], "id", a.getPackageName()), step[1]);
            a.findViewById(R.id.commitBtn).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // Six digits pass the length check, so only the server can reject this code.
        type(a, R.id.checkCode_et, "000000");
        a.findViewById(R.id.commitBtn).performClick();
        awaitToast("验证码错误");
        assertFalse(UserModel.getInstant().isLogin());

        TextView terms = a.findViewById(R.id.protoco_tv);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals("http://www.portal.example/agreement/sxhl", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void settingsSwitchPushOpenTheirScreensAndLogOut() throws Exception {
        loggedIn();
        String token = UserModel.getInstant().getAuther();
        // Connects the chat so the logout below has a session to clear.
        ChatManagerHolder.gChatManager.connect("1", "im");
        MineSettingActivity a = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        assertEquals("3.3.4", ((TextView) a.findViewById(R.id.version_tv)).getText().toString());
        a.findViewById(R.id.linear_layout_push_setting).performClick();
        assertFalse(SPUtils.getBoolean("isPush", true));
        // The first click turns push off, stores false under "isPush" and sets this do-not-disturb
        // window; the second click clears the window again.
        assertArrayEquals(new int[]{0, 0, 23, 59}, PushServiceFactory.getCloudPushService().getDoNotDisturb());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.linear_layout_push_setting).performClick(); // on again
        assertTrue(SPUtils.getBoolean("isPush", false));
        assertNull(PushServiceFactory.getCloudPushService().getDoNotDisturb());
        int[] rows = {R.id.linear_layout_about_out, R.id.linear_layout_modify_password, R.id.linear_layout_user_privacy, R.id.linear_layout_score};
        // The score row starts an intent with no component, so its expected entry is null.
        String[] opened = {AboutOurActivity.class.getName(), ModifyPasswordActivity.class.getName(), SingleWebViewActivity.class.getName(), null};
        for (int i = 0; i < rows.length; i++) {
            ShadowLooper.idleMainLooper();
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(opened[i], next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_commit).performClick();
        // Logging out goes through a confirmation dialog, and only its positive button goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("showHomePage", false));
        assertFalse(UserModel.getInstant().isLogin());
        assertNull(ChatManagerHolder.gChatManager.getUserId());
        // The local session and chat are cleared at once, but the server drops the token later, so
        // this waits for it.
        TestServer.await(() -> server.store().userOf(token) == null);
    }

    @Test
    public void logoutResetsTheFlavoursArea() {
        // Each pair is an app.name value and the area the logout must reset to; the last one
        // resets to an empty string.
        String[][] flavours = {{"py", "番禺"}, {"hss", "横石水"}, {"mlcz", "全国"}, {"sxhl", ""}};
        for (String[] flavour : flavours) {
            System.setProperty("app.name", flavour[0]);
            SPUtils.saveString("areaName", "杭州");
            UserModel.getInstant().setLogin(true);
            MineSettingActivity a = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
            a.loginOut(a);
            assertEquals(flavour[1], SPUtils.getString("areaName", ""));
        }
        // Cleared so that later tests do not run as the last flavour.
        System.clearProperty("app.name");
    }

    @Test
    public void checkUpgradeDownloadsANewerVersionOnly() throws Exception {
        MineSettingActivity a = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        a.findViewById(R.id.linear_layout_check_upgrade).performClick();
        // A newer version is downloaded into Downloads under its version name and opened with the
        // APK MIME type.
        awaitToast("下载完成!");
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app_3.3.5.apk").exists());

        JsonObject newest = server.store().list("appVersions").get(0).getAsJsonObject();
        // The store's record is edited in place, and the next check reads it, so this download
        // fails and starts nothing.
        newest.addProperty("url", "http://img.league.example/missing.apk"); // its file is not on the server
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.linear_layout_check_upgrade).performClick();
        awaitToast("下载错误!");
        assertNull(shadowOf(a).getNextStartedActivity());

        // With this versionCode the check reports that the app is already up to date.
        newest.addProperty("versionCode", 334);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.linear_layout_check_upgrade).performClick();
        awaitToast("已是最新版本");
    }

    @Test
    public void memberInfoShowsAndSavesTheMember() throws Exception {
        loggedIn();
        MemberInfoActivity a = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        EditText name = a.findViewById(R.id.et_name);
        // The member is loaded asynchronously, so this waits until the name field has text.
        TestServer.await(() -> name.length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.et_mobile)).getText().toString());
        name.setText("李四");
        type(a, R.id.et_qq, "10001");
        a.findViewById(R.id.btn_save).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("李四", user().get("name").getAsString());
        assertEquals("10001", user().get("qq").getAsString());
        // Saving must update both the stored record and the name kept in UserModel.
        assertEquals("李四", UserModel.getInstant().getName());
    }

    @Test
    public void modifyPasswordNeedsTheOldOne() throws Exception {
        loggedIn();
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(a, R.id.et_old_password, "000000");
        type(a, R.id.et_new_password, "654321");
        type(a, R.id.et_confirm_password, "654320");
        a.findViewById(R.id.btn_commit).performClick();
        // The mismatch is caught without a request, so the toast is checked right away with no
        // wait.
        assertEquals("您输入的两次密码不同", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_confirm_password, "654321");
        a.findViewById(R.id.btn_commit).performClick();
        // The old password is only checked by the server, which rejects "000000".
        awaitToast("原密码错误");
        type(a, R.id.et_old_password, "123456");
        a.findViewById(R.id.btn_commit).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("654321", user().get("password").getAsString());
    }

    @Test
    public void thirdPlatformBindsThroughTheAuthAndUnbinds() throws Exception {
        loggedIn();
        ThridPlatformStatusActivity a = Robolectric.buildActivity(ThridPlatformStatusActivity.class).setup().get();
        Map<String, String> wechat = new HashMap<>();
        wechat.put("uid", "wx-openid");
        wechat.put("name", "微信昵称");
        // Gives the share API a WeChat account to return when the screen asks for authorization.
        UMShareAPI.get(a).setPlatformAccount(SHARE_MEDIA.WEIXIN, wechat);
        ListView list = a.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals("微信：未绑定", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        TestServer.await(() -> "微信：已绑定 微信昵称".equals(list.getAdapter().getItem(0)));
        // Binding stores the account's uid as the openId of user "1".
        assertEquals("wx-openid", server.store().find("oauthUsers", "userId", "1").get("openId").getAsString());
        list.performItemClick(null, 0, 0);
        TestServer.await(() -> "微信：未绑定".equals(list.getAdapter().getItem(0)));
        // A second click on the same row unbinds and removes the record.
        assertEquals(0, server.store().list("oauthUsers").size());
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackReachesTheServer() throws Exception {
        AboutOurActivity about = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        assertEquals("版本 3.3.4", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());

        loggedIn();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(a, R.id.content_et, "希望增加夜间模式");
        type(a, R.id.contact_et, "13800000001");
        a.findViewById(R.id.btn_commit).performClick();
        TestServer.await(a::isFinishing);
        // The feedback record is saved under the logged-in user's id.
        JsonObject feedback = server.store().find("feedbacks", "userId", "1");
        assertEquals("希望增加夜间模式", feedback.get("content").getAsString());
        assertEquals("13800000001", feedback.get("contact").getAsString());
    }
}
