/*
 * Checks the launcher's area location and the two city pickers. The launcher is at first only
 * created, so the main button just toasts. Once it is started and shown it locates the area, and
 * tapping the located district saves its area id and opens the main screen. The other-city button
 * leads to a city picker that saves the chosen city and finishes. The scenic picker returns the
 * chosen area in its result intent and leaves the saved area id alone.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.luncher.LauncherActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelLocationTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void launcherLocatesTheAreaThenOpensTheHomeOrTheCityPicker() throws Exception {
        // Calls create() alone, without start or resume, so the main button is tapped before any
        // location has arrived.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity launcher = controller.get();
        launcher.findViewById(R.id.btn_main).performClick(); // no fix yet
        assertEquals("定位还未成功，请耐心等待。", ShadowToast.getTextOfLatestToast());
        // The rest of the lifecycle runs only now, after the early tap.
        controller.start().resume().visible();
        Button area = launcher.findViewById(R.id.btn_status);
        TestServer.await(() -> "碑林区".equals(area.getText().toString())); // 碑林区 / 西安市 / 南院门街道 stripped
        area.performClick();
        // Tapping the district stores its area code 610103, and the main screen is then started.
        assertEquals("610103", SPUtils.getString("areaId", null));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // Drains posted work before the second button is used.
        ShadowLooper.idleMainLooper();
        launcher.findViewById(R.id.btn_otherCity).performClick();
        Intent other = shadowOf(launcher).getNextStartedActivity();
        CitySelectActivity select = Robolectric.buildActivity(CitySelectActivity.class, other).setup().get();
        ListView list = select.findViewById(R.id.list_view);
        TestServer.await(() -> list.getCount() == 3); // hot: 杭州, 宁波, 西安
        // Position 2, the third hot city 西安, saves its name, opens the main screen and finishes
        // the picker.
        list.performItemClick(null, 2, 2);
        assertEquals("西安", SPUtils.getString("areaName", null));
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void scenicCityPickerReturnsTheAreaAndKeepsTheCurrentOne() throws Exception {
        // setupActivity runs the whole lifecycle; row 0 is 杭州 with id 3301, and both are passed
        // back in the result intent.
        ScenicCitySelectActivity select = Robolectric.setupActivity(ScenicCitySelectActivity.class);
        ListView list = select.findViewById(R.id.list_view);
        TestServer.await(() -> list.getCount() == 3);
        list.performItemClick(null, 0, 0);
        assertEquals("3301", shadowOf(select).getResultIntent().getStringExtra("areaId"));
        assertEquals("杭州", shadowOf(select).getResultIntent().getStringExtra("areaName"));
        // The scenic picker must not write the saved areaId, which no step here set, so it stays
        // null.
        assertEquals(null, SPUtils.getString("areaId", null));
    }
}
