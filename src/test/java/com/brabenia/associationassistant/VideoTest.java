package com.brabenia.associationassistant;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public TestServer server = new TestServer();

    /** RN's videoDetail route: the detail fills the introduction tab; the like reaches the server. */
    @Test
    public void videoDetailShowsTheVideoAndSavesLike() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        Intent intent = new Intent().putExtra("id", "v1");
        ActivityController<VideoDetailV2Activity> c = Robolectric.buildActivity(VideoDetailV2Activity.class, intent).setup();
        VideoDetailV2Activity activity = c.get();
        TextView name = activity.findViewById(R.id.tv_name);
        TestServer.await(() -> "茶园风光".equals(name.getText().toString()));
        assertEquals("11次播放", ((TextView) activity.findViewById(R.id.tv_player_count)).getText().toString());
        CheckBox like = activity.findViewById(R.id.tv_like);
        assertEquals("3 赞", like.getText().toString());
        like.performClick();
        TestServer.await(() -> like.isSelected());
        ShadowLooper.idleMainLooper();
        JsonObject video = server.store().find("videos", "id", "v1");
        assertEquals(4, video.get("upTimes").getAsInt());
    }
}
