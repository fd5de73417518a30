package com.brabenia.associationassistant;

import static org.junit.Assert.*;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void loginSurvivesRestartUntilCleared() {
        // what registration stores
        UserModel.getInstant().setLogin(true);
        SPUtils.saveString("token", "tok-1");
        SPUtils.saveString("currentUserId", "u1");
        SPUtils.saveString("name", "张三");

        SPUtils.init(App.getContext()); // a new process opens the settings again
        UserModel user = UserModel.getInstant();
        assertTrue(user.isLogin());
        assertEquals("tok-1", user.getAuther());
        assertEquals("u1", user.getCurrentUserId());
        assertEquals("张三", user.getName());

        user.clear();
        assertFalse(user.isLogin());
        assertNull(user.getAuther());
        assertNull(user.getName());
    }
}
