/*
 * Tests the scenic spot detail screen and the map guide it opens, against a TestServer rule.
 * detail, row and text form a helper chain. detail builds the screen for a spot id and waits until
 * row 1 shows the distance; row lays the RecyclerView out tall enough for every row to bind and
 * returns one row's view; text reads a label from that row. The tests follow the rows to the map,
 * comment, rank, correction, hotel and product pages, and check favourite, up-vote and share. They
 * also check the shorter rows of a spot with no homepage or ticket, a spot that fails to load, and
 * that the RxJava new-thread worker ends.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AmapNaviPage;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelScenicTest {
    @Rule
    public TestServer server = new TestServer();

    /** The scenic detail as the RN route, the routes and the reports open it, laid out once its rows are in. */
    static ScenicDetailActivity detail(String id) throws InterruptedException {
        ScenicDetailActivity a = Robolectric.buildActivity(ScenicDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // text returns "" while the row is still unbound, so startsWith is false and the wait
        // keeps polling rather than failing on null.
        TestServer.await(() -> text(a, 1, R.id.tv_value).startsWith("距离您当前位置"));
        return a;
    }

    static View row(ScenicDetailActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // A height of 20000 pixels leaves room for every row, up to row 10 used below, to be laid
        // out and given a holder. The layout is redone on each call, so rows added since the last
        // call are bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // Returns null when the position is not bound, which text turns into an empty string.
        return holder == null ? null : holder.itemView;
    }

    static String text(ScenicDetailActivity a, int row, int id) {
        View view = row(a, row);
        return view == null ? "" : ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the next started screen is the single web page and returns the url extra it was
     * given, consuming that intent.
     */
    private static String nextUrl(ScenicDetailActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void scenicDetailShowsTheSpotAndOpensItsPages() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        ScenicDetailActivity a = detail("sp1");
        assertEquals("大雁塔", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // With a homepage and a ticket, sp1 has the distance at row 1, the homepage at row 3, the
        // rank at row 4 and the ticket price at row 5.
        assertEquals("距离您当前位置5KM", text(a, 1, R.id.tv_value));
        assertEquals("大雁塔官网", text(a, 3, R.id.tv_value));
        assertEquals("第1名", text(a, 4, R.id.tv_value));
        assertEquals("￥ 50.0", text(a, 5, R.id.tv_value));
        row(a, 1).performClick(); // map row: the route page plans the drive to the spot, this screen its callback
        ShadowLooper.idleMainLooper();
        // The navigation page's private fields are read by reflection: this screen must be its
        // callback and the route must be ready.
        assertSame(a, ReflectionHelpers.getField(AmapNaviPage.getInstance(), "callback"));
        assertTrue(ReflectionHelpers.getField(AmapNaviPage.getInstance(), "routeReady"));
        a.findViewById(R.id.cb_comment).performClick();
        assertEquals("http://www.portal.example/scoreComment?scoreCommentThingType=SCENIC&scoreCommentThingId=sp1", nextUrl(a));
        row(a, 4).performClick();
        // The rank row opens a screen whose routerName extra is townImpressionScenic.
        assertEquals("townImpressionScenic", shadowOf(a).getNextStartedActivity().getStringExtra("routerName"));
        row(a, 6).performClick();
        // Row 6 shows a choice dialog; item 1 leads to the correction page for sp1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("http://feedback.example/scenic/spot/correct/content?scenicSpotId=sp1", nextUrl(a));
        row(a, 8).findViewById(R.id.tv_item2).performClick();
        assertEquals("http://www.scenic-portal.example/hotel/dayanta", nextUrl(a));
        row(a, 10).findViewById(R.id.tv_item1).performClick();
        assertEquals("http://www.scenic-portal.example/product/pr1.html", nextUrl(a));

        a.findViewById(R.id.cb_favorite).performClick();
        a.findViewById(R.id.cb_uptimes).performClick();
        // Waits until both calls have landed: one up-vote record and one favourite for sp1.
        TestServer.await(() -> server.store().list("upTimes").size() == 1 && server.store().where("favorites",
                f -> f.getAsJsonObject("favoriteClass").get("id").getAsString().equals("sp1")).size() == 1);

        shadowOf(a).clickMenuItem(R.id.action_share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        List<Map<String, String>> shares = UMShareAPI.get(a).getShares();
        assertEquals("http://www.share.example/scenic/spot?spotId=sp1", shares.get(shares.size() - 1).get("url"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mapGuideFromTheVisitButtonReadsTheSpotAloud() throws Exception {
        ScenicDetailActivity a = detail("sp1");
        a.findViewById(R.id.fab_visit).performClick();
        TourGuideActivity guide = Robolectric.buildActivity(TourGuideActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The map's first marker must sit at the spot's latitude 34.2192, compared within 1e-6.
        assertEquals(34.2192, ((MapView) guide.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals("大雁塔", ((TextView) guide.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5KM", ((TextView) guide.findViewById(R.id.tv_distance)).getText().toString());
        // The speech engine is read from the controller's private tts field; its last text starts
        // with the spot's name, so the guide reads the spot aloud on opening.
        TextToSpeech tts = ReflectionHelpers.getField(AmapTTSController.getInstance(guide), "tts");
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith("大雁塔位于"));
        ((CheckBox) guide.findViewById(R.id.cb_player)).setChecked(false);
        // Unchecking the player stops the speech.
        assertTrue(shadowOf(tts).isStopped());
        guide.findViewById(R.id.ib_close).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void headerTapOutsideItsButtonsDoesNothing() throws Exception {
        ScenicDetailActivity a = detail("sp1");
        // Row 0 is the header; a tap outside its buttons starts no screen.
        row(a, 0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void spotWithoutHomepageOrTicketNearbyAndLoggedOut() throws Exception {
        ScenicDetailActivity a = detail("sp2");
        // sp2 is close enough that its distance ends in metres, digits then M, which the regex
        // strips to leave only the prefix.
        assertEquals("距离您当前位置", text(a, 1, R.id.tv_value).replaceAll("\\d+M$", ""));
        // With no homepage or ticket rows, the rank moves up to row 3 and the correction to row 4.
        assertEquals("景点排名", text(a, 3, R.id.tv_name)); // no 商家主页 row
        assertEquals("景点纠错", text(a, 4, R.id.tv_name)); // no 景点门票 row
        CheckBox favorite = a.findViewById(R.id.cb_favorite);
        // Logged out, the favourite tap is refused with a toast and the box is left unchecked.
        favorite.performClick();
        assertEquals("您还没有登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        assertFalse(favorite.isChecked());
    }

    /** A spot that fails to load: share, nearby hotels and local sales do nothing before or after the failure. */
    @Test
    public void shareAndNearbyRowsBeforeTheDetailOrAfterItFailsDoNothing() throws Exception {
        // sp9 makes the load fail; share and row 7 are tried before the failure, and share and row
        // 8 after it.
        ScenicDetailActivity a = Robolectric.buildActivity(ScenicDetailActivity.class, new Intent().putExtra("id", "sp9")).setup().get();
        shadowOf(a).clickMenuItem(R.id.action_share);
        row(a, 7).performClick();
        TestServer.await(() -> "景点不存在".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(a).clickMenuItem(R.id.action_share);
        // Row 8 keeps its label 当地热销 though no data came.
        assertEquals("当地热销", text(a, 8, R.id.tv_name));
        row(a, 8).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // getNextStartedActivity returns the first unread start, so null shows that none of the
        // taps opened anything.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Counts live threads whose names start with the prefix RxJava gives its new-thread scheduler
     * workers.
     */
    private static long newThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("RxNewThreadScheduler")).count();
    }

    /** The thread that fetches the navigator ends once it has it. */
    @Test
    public void naviFetchThreadEnds() throws Exception {
        long before = newThreads();
        detail("sp1");
        // Waits until that count falls back to its value from before the screen opened, which
        // happens once the fetch thread has ended.
        TestServer.await(() -> newThreads() <= before);
    }
}
