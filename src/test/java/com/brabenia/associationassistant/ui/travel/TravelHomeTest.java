/*
 * Tests the travel home screen and the route guide against a TestServer rule. The home test reads
 * the area's spots on the first page, then switches to the web page tab. There it checks that
 * share follows the page shown and that back steps back within the page before leaving. The guide
 * tests check the loaded route's rows, title and share link, and that a route the server refuses
 * leaves the share menu doing nothing.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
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

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelHomeTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Clicks the share control, picks item 0 of the alert listing the targets, and returns the url
     * of the last share the share API recorded, so each call reads the link it just produced.
     */
    private static String sharedUrl(android.app.Activity a, View share) {
        share.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        List<Map<String, String>> shares = UMShareAPI.get(a).getShares();
        return shares.get(shares.size() - 1).get("url");
    }

    @Test
    public void travelHomeListsTheAreasSpotsAndItsWebPage() throws Exception {
        // The saved area id 6101 drives both the spot list load and the share link checked below.
        SPUtils.saveString("areaId", "6101");
        MainTroActivity a = Robolectric.setupActivity(MainTroActivity.class);
        // The home fragment's root view is the spot ListView itself.
        ListView spots = (ListView) a.homeFragment.getView();
        TestServer.await(() -> spots.getAdapter().getCount() == 3); // 大雁塔, 钟楼 and the footer
        assertEquals("钟楼", ((TextView) spots.getAdapter().getView(1, null, spots).findViewById(R.id.name)).getText().toString());
        shadowOf(spots).performItemClick(1);
        // Position 1 is 钟楼, whose id sp2 goes to the started screen.
        assertEquals("sp2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        assertEquals("http://www.village-tours.example/scenic?areaId=6101", sharedUrl(a, a.findViewById(R.id.tv_share)));

        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Loading a spot URL into the tab's WebView makes share use that page's address instead of
        // the area link.
        WebView web = a.webViewFragment.mWebview;
        web.loadUrl("http://www.village-tours.example/scenic/spot?spotId=sp1");
        assertEquals("http://www.village-tours.example/scenic/spot?spotId=sp1", sharedUrl(a, a.findViewById(R.id.tv_share)));
        // With the page able to go back, the back button calls goBack once and the screen keeps
        // running.
        shadowOf(web).setCanGoBack(true);
        a.findViewById(R.id.btn_back).performClick(); // back in the page first
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());
    }

    @Test
    public void routeGuideShowsTheRouteAndItsSpots() throws Exception {
        // The title extra 线路 is replaced by the loaded route's name, as the toolbar check shows.
        GuideLineActivity a = Robolectric.buildActivity(GuideLineActivity.class,
                new Intent().putExtra("title", "线路").putExtra("id", "rt1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_content);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("西安一日游", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        // Measures and lays out the list at 480 by 2000 pixels so its rows get view holders;
        // without this, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("明代建筑", ((TextView) first.findViewById(R.id.tv_detail)).getText().toString());
        first.performClick();
        assertEquals("sp2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        shadowOf(a).clickMenuItem(R.id.action_share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        List<Map<String, String>> shares = UMShareAPI.get(a).getShares();
        assertEquals("http://www.village-tours.example/scenic/route?routeId=rt1", shares.get(shares.size() - 1).get("url"));
    }

    /** A route that fails to load: the wait dialog goes and the server's message shows; share does nothing before or after. */
    @Test
    public void routeGuideThatFailsToLoad() throws Exception {
        // Passes no title extra and the id rt9. Share is tried before the load fails and again
        // after the server's message is toasted, and neither attempt leaves a dialog shown.
        GuideLineActivity a = Robolectric.buildActivity(GuideLineActivity.class, new Intent().putExtra("id", "rt9")).setup().get();
        shadowOf(a).clickMenuItem(R.id.action_share);
        TestServer.await(() -> "线路不存在".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
