package com.brabenia.associationassistant;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.LoginActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
