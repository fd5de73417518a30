/*
 * Checks two persistence rules under Robolectric. A JSON array stored as a string in ACache comes
 * back through fromJsonArray as typed objects, and a key with nothing stored yields null. A login
 * written to SPUtils is still seen by UserModel after SPUtils.init reopens the settings, until
 * clear() drops it.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.*;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * Minimal target type for fromJsonArray; its field names match the JSON keys id and areaName,
     * so Gson can fill them.
     */
    static class Area {
        String id;
        String areaName;
    }

    @Test
    public void cachedJsonArrayReadsBackAsList() {
        ACache.get(App.getContext()).put("thirdAreaModelArray",
                "[{\"id\":\"\",\"areaName\":\"全国\"},{\"id\":\"a2\",\"areaName\":\"番禺\"}]");

        // The read goes through App.getAppContext while the write used App.getContext, so the test
        // expects both contexts to reach the same cache.
        List<Area> areas = ACache.get(App.getAppContext()).fromJsonArray("thirdAreaModelArray", Area.class);
        assertEquals(2, areas.size());
        assertEquals("a2", areas.get(1).id);
        assertEquals("番禺", areas.get(1).areaName);
        assertNull(ACache.get(App.getContext()).fromJsonArray("hotAreaModels", Area.class));
    }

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
        // getAuther returns the value saved under "token", and the other getters return the values
        // saved under "currentUserId" and "name".
        assertEquals("tok-1", user.getAuther());
        assertEquals("u1", user.getCurrentUserId());
        assertEquals("张三", user.getName());

        // clear() must drop the login flag, the token and the name; the user id is not checked
        // afterwards.
        user.clear();
        assertFalse(user.isLogin());
        assertNull(user.getAuther());
        assertNull(user.getName());
    }
}
