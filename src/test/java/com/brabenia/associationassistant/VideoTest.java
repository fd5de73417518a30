/*
 * Robolectric tests of the video screens against the backend, each starting from the seed that the
 * TestServer rule restores. Most tests log in by saving a token from store().login and setting the
 * UserModel flag. They then build an activity and poll with TestServer.await until the HTTP reply
 * shows in a view, an adapter count or a toast. Effects of taps are checked in the store through
 * find and where, and entries added to the store before a screen opens are checked in its lists.
 * Navigation is checked from the intents each activity starts, and results are handed back with
 * receiveResult.
 */
package com.brabenia.associationassistant;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.brabenia.associationassistant.ui.myvideo.VideoCategorySelectActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.travel.AmapTTSController;
import com.brabenia.associationassistant.ui.video.VideoDetailActivity;
import com.brabenia.associationassistant.ui.yidaiyilu.YiDaiYiLuBaseActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailFragment;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jzvd.JzvdStd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public TestServer server = new TestServer();

    /** RN's videoDetail route: the detail fills the introduction and cooperation tabs; the like reaches the server. */
    @Test
    public void videoDetailShowsTheVideoAndSavesLike() throws Exception {
        // The app reads the token from prefs, while the logged-in flag lives in UserModel, so both
        // are set before the page is built.
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        Intent intent = new Intent().putExtra("id", "v1");
        ActivityController<VideoDetailV2Activity> c = Robolectric.buildActivity(VideoDetailV2Activity.class, intent).setup();
        VideoDetailV2Activity activity = c.get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The name appears only once the detail reply has arrived, so it serves as the signal that
        // the page has loaded.
        TestServer.await(() -> "茶园风光".equals(name.getText().toString()));
        assertEquals("11次播放", ((TextView) activity.findViewById(R.id.tv_player_count)).getText().toString());
        CheckBox like = activity.findViewById(R.id.tv_like);
        // The seed gives v1 3 likes; after one click the server's upTimes is 4.
        assertEquals("3 赞", like.getText().toString());
        like.performClick();
        TestServer.await(() -> like.isSelected());
        // Runs any task still queued once the box is selected, before the store is read.
        ShadowLooper.idleMainLooper();
        JsonObject video = server.store().find("videos", "id", "v1");
        assertEquals(4, video.get("upTimes").getAsInt());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page index 2 is the cooperation tab, whose text comes from the same detail reply.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("茶园合作请联系李四", ((TextView) activity.findViewById(R.id.tv_generalize)).getText().toString());
    }

    /** YiDaiYiLu's video tab: a category's videos page by page; another tab shows its own; a row opens the video. */
    @Test
    public void videosTabPagesACategoryAndOpensTheVideo() throws Exception {
        // The 20 copies of v2 (ids x0 to x19) give the first category 22 videos. The first page
        // shows 20 of them (count 21 with the footer), and loading more adds the last 2 (count
        // 23), so a page holds 20.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = server.store().find("videos", "id", "v2").deepCopy();
            copy.addProperty("id", "x" + i);
            server.store().list("videos").add(copy);
        }
        YiDaiYiLuBaseActivity activity = Robolectric.setupActivity(YiDaiYiLuBaseActivity.class);
        activity.findViewById(R.id.video_radio_button).performClick();
        ShadowLooper.idleMainLooper(); // runs the transaction and lets the click debouncer take the next tap
        ViedeosFragment fragment = (ViedeosFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frag_layout);
        LoadMoreListView list = fragment.getView().findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getCount() == 21); // 20 rows and the footer
        list.activateMoreRefresh();
        TestServer.await(() -> list.getAdapter().getCount() == 23);
        ((TabLayout) fragment.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's category has a single video, so a count of 2 is that row plus the
        // footer.
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        // getView builds the row with the list as parent, so its title can be read without laying
        // out the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("油茶面", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        // The row click opens V2 with that video's id, v3 for the second tab's only video.
        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailV2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("v3", started.getStringExtra("id"));
    }

    /** The first detail version: counts from the detail; the (last) similar video opens V2, a comment its detail; the favourite is cancelled. */
    @Test
    public void firstDetailVersionOpensSimilarAndCommentAndCancelsFavourite() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        // This one comment on v1 makes the comment count read "1", which the await below uses as
        // the load signal.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c9");
        comment.addProperty("thingId", "v1");
        comment.addProperty("message", "风景真美");
        server.store().list("comments").add(comment);
        Intent intent = new Intent().putExtra("id", "v1").putExtra("title", "茶园风光");
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.textview_comment_count);
        TestServer.await(() -> "1".equals(count.getText().toString()));
        assertEquals("11次播放", ((TextView) activity.findViewById(R.id.player_count_tv)).getText().toString());
        ListView list = activity.findViewById(R.id.listview); // header, v2, heading, comment, footer
        // Following the row order noted above, position 1 is the similar video v2 and position 3
        // is the comment, whose click passes its message on.
        list.performItemClick(null, 1, 1);
        assertEquals("v2", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        list.performItemClick(null, 3, 3);
        assertEquals("风景真美", shadowOf(activity).getNextStartedActivity().getStringExtra("message"));
        CheckBox favourite = activity.findViewById(R.id.checkbox_favorite);
        assertTrue(favourite.isChecked()); // the seed's user 1 keeps v1 among the favourites
        favourite.performClick();
        // Unchecking removes the favourite on the server. The wait ends when no favourite whose
        // favoriteClass has id v1 remains; entries without favoriteClass do not count.
        TestServer.await(() -> server.store().where("favorites", f -> f.has("favoriteClass")
                && "v1".equals(f.getAsJsonObject("favoriteClass").get("id").getAsString())).isEmpty());
        ShadowLooper.idleMainLooper(); // runs ButterKnife's re-enable of clicks before the looper is reset
    }

    /** My videos' category tap: the categories the splash cached; the tapped one comes back as id and name. */
    @Test
    public void videoCategoriesFromTheCacheReturnTheTappedOne() {
        // The categories are cached under videoAllCategory as the JSON text of the store's
        // videoCategories list, the form the selection page reads.
        ACache.get(RuntimeEnvironment.getApplication()).put("videoAllCategory", server.store().list("videoCategories").toString());
        MineVideoListActivity mine = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        mine.findViewById(R.id.category_tv).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // The selection page is built from the intent my videos started, so any extras it put in
        // reach the page.
        VideoCategorySelectActivity select = Robolectric.buildActivity(VideoCategorySelectActivity.class, intent).setup().get();
        ListView list = select.findViewById(R.id.list_view);
        // Row 1 shows 美食, which the seed stores with id vc2.
        assertEquals("美食", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        list.performItemClick(null, 1, 1);
        assertEquals("vc2", shadowOf(select).getResultIntent().getStringExtra("id"));
        assertEquals("美食", shadowOf(select).getResultIntent().getStringExtra("name"));
        assertTrue(select.isFinishing());
    }

    /** 确定 with no row tapped brings no id: my videos keeps the category picked before. */
    @Test
    public void confirmWithoutATapKeepsTheEarlierCategory() {
        ACache.get(RuntimeEnvironment.getApplication()).put("videoAllCategory", server.store().list("videoCategories").toString());
        MineVideoListActivity mine = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        // The loop runs twice. In the first pass row 1 picks 美食; in the second no row is tapped
        // and 确定 is pressed. Each pass hands the result back to my videos.
        for (int row = 1; row >= 0; row--) {
            mine.findViewById(R.id.category_tv).performClick();
            Intent intent = shadowOf(mine).getNextStartedActivity();
            VideoCategorySelectActivity select = Robolectric.buildActivity(VideoCategorySelectActivity.class, intent).setup().get();
            if (row > 0) ((ListView) select.findViewById(R.id.list_view)).performItemClick(null, row, row);
            else select.findViewById(R.id.commit_btn).performClick();
            // receiveResult delivers the selection's result code and intent to my videos; the
            // final label 美食 shows that the empty confirm left the first pick in place.
            shadowOf(mine).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        assertEquals("美食", ((TextView) mine.findViewById(R.id.category_tv)).getText().toString());
    }

    /** Before the splash has cached the categories (a first start offline) the list is empty, and 确定 picks nothing. */
    @Test
    public void noCachedCategoriesShowAnEmptyListAndConfirmPicksNothing() {
        VideoCategorySelectActivity select = Robolectric.buildActivity(VideoCategorySelectActivity.class).setup().get();
        // With nothing cached under videoAllCategory, the adapter has no rows.
        assertEquals(0, ((ListView) select.findViewById(R.id.list_view)).getAdapter().getCount());
        select.findViewById(R.id.commit_btn).performClick();
        // RESULT_CANCELED is the default result code, so the caller receives no pick.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
    }

    /** RN's mineVideoCenter: the user's videos; upload needs the category, then sends title, category and file; delete removes. */
    @Test
    public void myVideosUploadWithCategoryAndFileThenDelete() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        MineVideoListActivity a = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getCount() == 2); // 采茶 and the footer
        ((EditText) a.findViewById(R.id.title_et)).setText("擂茶");
        // Upload without a category is refused; the toast arrives asynchronously, hence the await.
        a.findViewById(R.id.upload_btn).performClick();
        TestServer.await(() -> "缺少参数categoryId".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.category_tv).performClick();
        // The picker result is faked with the id and name the selection page returns for 美食.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("id", "vc2").putExtra("name", "美食"));
        Uri uri = Uri.parse("content://media/external/video/media/7");
        // The content URI is backed by the bytes of "movie" registered on the shadow resolver, so
        // the upload reads them as the file.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("movie".getBytes()));
        a.findViewById(R.id.file_tv).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        a.findViewById(R.id.upload_btn).performClick();
        // Count 3 is the two videos plus the footer once the upload has been saved.
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        JsonObject video = server.store().find("videos", "title", "擂茶");
        assertEquals("vc2", video.get("categoryId").getAsString());
        // completePath is a URL the stub server serves, so reading it back proves the bytes that
        // were sent were stored.
        try (InputStream in = new URL(video.get("completePath").getAsString()).openStream()) {
            assertEquals("movie", new String(in.readAllBytes()));
        }
        // Long-pressing row 0 asks to delete it; row 0 holds the new video, since deleting it
        // removes 擂茶.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        assertNull(server.store().find("videos", "title", "擂茶"));
    }

    /** Attention, favourite and a reply through the comment dialog show in the next detail; once the video plays, the page's description is read aloud */
    @Test
    public void videoDetailActionsShowInTheNextDetailAndTheDescriptionIsRead() throws Exception {
        // Here user 3 is logged in; after the clicks, the next detail shows both attention and
        // favourite checked for this user.
        SPUtils.saveString("token", server.store().login("3"));
        UserModel.getInstant().setLogin(true);
        VideoDetailV2Activity a = Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "v1")).setup().get();
        TestServer.await(() -> "茶园风光".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString()));
        // The first fragment the manager holds is taken as the introduction tab.
        VideoDetailFragment intro = (VideoDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        // showSource is called directly, with HTML as the page's script would pass it; what is
        // spoken is the text without tags.
        intro.new InJavaScriptLocalObj(a).showSource("<p>茶园风光介绍</p>");
        ShadowLooper.idleMainLooper();
        // The controller's TextToSpeech field is private, so it is read by reflection from the
        // singleton to get the shadow's last spoken text; trim drops whitespace left by the HTML.
        Field tts = AmapTTSController.class.getDeclaredField("tts");
        tts.setAccessible(true);
        assertEquals("茶园风光介绍", shadowOf((TextToSpeech) tts.get(AmapTTSController.getInstance(a))).getLastSpokenText().trim());
        a.findViewById(R.id.tv_attention).performClick();
        a.findViewById(R.id.tv_favorties).performClick();
        a.findViewById(R.id.tvReply).performClick();
        // Runs the transaction that adds the comment dialog fragment tagged "comment", so its view
        // exists below.
        ShadowLooper.idleMainLooper();
        View dialog = a.getSupportFragmentManager().findFragmentByTag("comment").getView();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("好视频");
        dialog.findViewById(R.id.comment_btn).performClick();
        TestServer.await(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh detail for v1 reloads from the server, so its states show what the clicks saved
        // rather than what the first page kept locally.
        VideoDetailV2Activity next = Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "v1")).setup().get();
        TestServer.await(() -> ((CheckBox) next.findViewById(R.id.tv_attention)).isChecked());
        assertTrue(((CheckBox) next.findViewById(R.id.tv_favorties)).isChecked());
        ListView comments = next.findViewById(R.id.listview);
        TestServer.await(() -> comments.getAdapter().getCount() > 1);
        // The new comment is item 0, so comments are listed newest first.
        assertEquals("好视频", ((CommentSingleBean) comments.getAdapter().getItem(0)).getMessage());
        comments.performItemClick(null, 0, 0);
        assertEquals("好视频", shadowOf(next).getNextStartedActivity().getStringExtra("message"));
    }

    /** A video that is gone: both detail versions show the server's message, and taps that need the detail do nothing. */
    @Test
    public void missingVideoShowsTheMessageAndTapsDoNothing() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        // v9 is not in the store, so the server's message comes back as a toast.
        VideoDetailActivity first = Robolectric.buildActivity(VideoDetailActivity.class, new Intent().putExtra("id", "v9").putExtra("title", "旧视频")).setup().get();
        TestServer.await(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No assert follows these taps; the test requires only that they do not throw without a
        // detail.
        first.findViewById(R.id.share_btn).performClick();
        first.findViewById(R.id.checkbox_attention).performClick();
        // The reset keeps the next await from matching the toast the first page already showed.
        ShadowToast.reset();
        VideoDetailV2Activity v2 = Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "v9")).setup().get();
        TestServer.await(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        // None of these taps may check favourite or start an activity, as the two asserts after
        // the loop verify.
        for (int id : new int[]{R.id.tv_favorties, R.id.tv_like, R.id.tv_share, R.id.tv_attention, R.id.tv_author}) {
            v2.findViewById(id).performClick();
        }
        assertFalse(((CheckBox) v2.findViewById(R.id.tv_favorties)).isChecked());
        assertNull(shadowOf(v2).getNextStartedActivity());
    }

    /** Comments come 20 a page, newest first: the first version's detail brings page 1 and scrolling appends page 2; so does the comment tab. */
    @Test
    public void videoCommentsPageByTwenty() throws Exception {
        for (int i = 0; i < 21; i++) {
            // The 21 comments k0 to k20 on v1; JsonParser.parseString is lenient, so the single
            // quotes and unquoted keys parse.
            server.store().list("comments").add(JsonParser.parseString("{id:'k" + i + "',thingId:'v1',message:'评论" + i + "'}"));
        }
        VideoDetailActivity first = Robolectric.buildActivity(VideoDetailActivity.class, new Intent().putExtra("id", "v1")).setup().get();
        LoadMoreListView list = first.findViewById(R.id.listview); // header, v2, heading, comments, footer
        // 24 is header, v2, heading, 20 comments and footer; loading more adds the 21st comment,
        // giving 25.
        TestServer.await(() -> list.getAdapter().getCount() == 24);
        list.activateMoreRefresh();
        TestServer.await(() -> list.getAdapter().getCount() == 25);
        // 评论0 was added first, so in newest-first order it comes last, at index 23 after 3 header
        // rows and 20 comments.
        assertEquals("评论0", ((CommentSingleBean) list.getAdapter().getItem(23)).getMessage());
        VideoDetailV2Activity v2 = Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "v1")).setup().get();
        LoadMoreListView tab = v2.findViewById(R.id.listview);
        // The tab's adapter can still be null before the reply arrives, hence the check; 21 is 20
        // comments plus the footer.
        TestServer.await(() -> tab.getAdapter() != null && tab.getAdapter().getCount() == 21);
        tab.activateMoreRefresh();
        TestServer.await(() -> tab.getAdapter().getCount() == 22);
        // In the tab, with no header rows, the oldest comment lands at index 20 after page 2
        // loads.
        assertEquals("评论0", ((CommentSingleBean) tab.getAdapter().getItem(20)).getMessage());
    }

    /** Back leaves the player's full screen first and the detail stays; the next back closes the detail. */
    @Test
    public void backLeavesFullScreenFirst() throws Exception {
        VideoDetailV2Activity a = Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "v1")).setup().get();
        JzvdStd player = a.findViewById(R.id.custom_videoplayer);
        // Full screen is entered only after the player has its data source from the detail reply.
        TestServer.await(() -> player.jzDataSource != null);
        player.fullscreenButton.performClick();
        // The full-screen container can be found by this id only while full screen is on.
        assertNotNull(a.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        Thread.sleep(300); // the player takes no back in its first 300 ms of full screen (its own clock)
        // The first back only leaves full screen; the detail keeps running, as the asserts after
        // it show.
        a.onBackPressed();
        assertNull(a.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Runs the tasks the back presses queued before the looper is reset.
        ShadowLooper.idleMainLooper();
    }
}
