package com.brabenia.associationassistant;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    /** YiDaiYiLu's video tab: a category's videos page by page; another tab shows its own; a row opens the video. */
    @Test
    public void videosTabPagesACategoryAndOpensTheVideo() throws Exception {
        for (int i = 0; i < 20; i++) {
            JsonObject copy = server.store().find("videos", "id", "v2").deepCopy();
            copy.addProperty("id", "x" + i);
            server.store().list("videos").add(copy);
        }
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ViedeosFragment fragment = new ViedeosFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LoadMoreListView list = fragment.getView().findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getCount() == 21); // 20 rows and the footer
        list.activateMoreRefresh();
        TestServer.await(() -> list.getAdapter().getCount() == 23);
        ((TabLayout) fragment.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("油茶面", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailV2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("v3", started.getStringExtra("id"));
    }
}
