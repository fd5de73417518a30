package com.brabenia.associationassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.LoginActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.register.RegisterActvity;
import com.brabenia.associationassistant.view.view.CountdownButton;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.wildfire.chat.kit.ChatManagerHolder;

/** The account screens, each started as the app starts it, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public TestServer server = new TestServer();

    private JsonObject user() {
        return server.store().find("users", "id", "1");
    }

    private void loggedIn() {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) throws InterruptedException {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quickLoginSignsInAndConnectsTheChat() throws Exception {
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(a, R.id.mobile_et, "13800000001");
        type(a, R.id.passowrd_et, "123456");
        a.findViewById(R.id.commitBtn).performClick();
        TestServer.await(a::isFinishing);
        assertTrue(UserModel.getInstant().isLogin());
        assertEquals(user(), server.store().userOf(UserModel.getInstant().getAuther()));
        assertEquals("张三", SPUtils.getString("name", null));
        assertEquals("1", SPUtils.getString("id", null));
        assertEquals("1", ChatManagerHolder.gChatManager.getUserId());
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
        assertEquals("张三", SPUtils.getString("currentUserName", null));
    }

    @Test
    public void registerGetsACodeAndLogsTheNewUserIn() throws Exception {
        RegisterActvity a = Robolectric.buildActivity(RegisterActvity.class).setup().get();
        type(a, R.id.mobile_et, "13900000002");
        CountdownButton check = a.findViewById(R.id.check_bt);
        check.performClick();
        assertFalse(check.isEnabled());
        TestServer.await(() -> server.store().find("checkCodes", "mobile", "13900000002") != null);
        type(a, R.id.checkCode_et, server.store().find("checkCodes", "mobile", "13900000002").get("code").getAsString());
        type(a, R.id.passowrd_et, "abcdef");
        type(a, R.id.passowrd_verify_et, "abcdef");
        type(a, R.id.et_referral, "张三");
        a.findViewById(R.id.commitBtn).performClick();
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.store().find("users", "mobile", "13900000002");
        assertEquals("abcdef", user.get("password").getAsString());
        assertEquals(user, server.store().userOf(UserModel.getInstant().getAuther()));
        assertEquals(user.get("id").getAsString(), ChatManagerHolder.gChatManager.getUserId());
        assertTrue(UserModel.getInstant().isLogin() && MainActivity.isLogin);
    }

    @Test
    public void registerRefusesBadInputAndAWrongCodeAndLinksTheTerms() throws Exception {
        RegisterActvity a = Robolectric.buildActivity(RegisterActvity.class).setup().get();
        String[][] steps = {{"mobile_et", "1390000000", "请输入正确的手机号"}, {"mobile_et", "13900000002", "请输入正确的密码"},
                {"passowrd_et", "abcdef", "您输入的两次密码不同"}, {"passowrd_verify_et", "abcdef", "验证码长度不足"}};
        for (String[] step : steps) {
            type(a, a.getResources().getIdentifier(step[0], "id", a.getPackageName()), step[1]);
            a.findViewById(R.id.commitBtn).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        type(a, R.id.checkCode_et, "000000");
        a.findViewById(R.id.commitBtn).performClick();
        awaitToast("验证码错误");
        assertFalse(UserModel.getInstant().isLogin());

        TextView terms = a.findViewById(R.id.protoco_tv);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals("http://www.portal.example/agreement/sxhl", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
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
        JsonObject feedback = server.store().find("feedbacks", "userId", "1");
        assertEquals("希望增加夜间模式", feedback.get("content").getAsString());
        assertEquals("13800000001", feedback.get("contact").getAsString());
    }
}
