/*
 * Robolectric test of YiDaiYiLuBaseActivity, backed by TestServer's store. While the screen is
 * shown, it replaces the saved areaId and areaName in SPUtils with its own area. When it stops, it
 * puts the user's area back, and it sets its own area again when restarted. The shown helper
 * clicks a bottom tab button and returns the fragment in content_frag_layout. Through it the test
 * checks the videos, associations and mall tabs, then drives the lifecycle through controller.
 */
package com.brabenia.associationassistant.ui.yidaiyilu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.association.list.AssociationsFragment;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.brabenia.associationassistant.ui.webview.WebViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Belt-and-Road screen: its area while open, and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class VillageBeltAndRoadTest {
    /**
     * A fresh server rule for each test; the store filled below is what the activity's requests
     * receive.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Clicks the given tab button and returns whatever fragment then fills content_frag_layout, so
     * callers can test its type or view.
     */
    private static Fragment shown(YiDaiYiLuBaseActivity a, int tab) {
        a.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // runs the transaction, and lets the click debouncer take the next tap
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frag_layout);
    }

    @Test
    public void tabsShowTheAreasArticlesVideosAssociationsAndMallThenTheAreaIsRestored() throws Exception {
        // The seeded association carries the same areaId the activity switches to (checked at the
        // end), and the associations tab lists exactly this one entry.
        server.store().list("associations").add(JsonParser.parseString("{associationId:'as9',areaId:'8a9afd3b5c8c705b015c9b4324944460',"
                + "categoryId:'ac2',name:'一带一路商会'}"));
        // The user's own area is saved first, so the test can see it replaced while open and
        // restored on stop.
        SPUtils.saveString("areaId", "330106");
        SPUtils.saveString("areaName", "西湖区");
        ActivityController<YiDaiYiLuBaseActivity> controller = Robolectric.buildActivity(YiDaiYiLuBaseActivity.class).setup();
        YiDaiYiLuBaseActivity a = controller.get();
        // setup has already run create, start and resume, so the area name is already the screen's
        // own.
        assertEquals("一带一路", SPUtils.getString("areaName", ""));
        TabLayout categories = a.findViewById(R.id.tab_layout);
        // The category tabs fill in after the server replies, so the test polls until all three
        // are there.
        TestServer.await(() -> categories.getTabCount() == 3);
        assertNotNull(a.mToolbar.getNavigationIcon());

        assertTrue(shown(a, R.id.video_radio_button) instanceof ViedeosFragment);
        // The associations tab's view is the list itself; its adapter appears only once the server
        // answer arrives.
        ListView associations = (ListView) shown(a, R.id.association_radio_button).getView();
        TestServer.await(() -> associations.getAdapter() != null);
        assertEquals(1, associations.getCount());
        // The list items are the association names, so the item at position 0 is the seeded name.
        assertEquals("一带一路商会", associations.getItemAtPosition(0));
        // Tapping the item opens the detail page and passes the association's id as the
        // "associationId" extra.
        shadowOf(associations).performItemClick(0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AssociationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("as9", detail.getStringExtra("associationId"));
        // The mall tab is a web page whose url is the mall base path, then the area id, then
        // ".html".
        assertEquals("http://www.area-mall.example/areaMall/8a9afd3b5c8c705b015c9b4324944460.html",
                ((WebViewFragment) shown(a, R.id.mall_radio_button)).mWebview.getUrl());

        // Stopping the screen must hand back the user's area, 330106 and 西湖区, before anything else
        // reads it.
        controller.pause().stop();
        assertEquals("330106", SPUtils.getString("areaId", ""));
        assertEquals("西湖区", SPUtils.getString("areaName", ""));
        // restart and then resume must apply the screen's area again, not keep the restored one.
        controller.restart().resume(); // back from the background: its own area again
        assertEquals("8a9afd3b5c8c705b015c9b4324944460", SPUtils.getString("areaId", ""));
        assertEquals("一带一路", SPUtils.getString("areaName", ""));
    }
}
