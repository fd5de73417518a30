/*
 * Robolectric tests that drive the React Native host pages and the native seller home against the
 * backend that the TestServer rule resets to its seed before each test. The first test launches
 * the RN activity and reads its launch props through props(), which takes the ReactRootView from
 * the content view. It then checks the analytics hit, the delayed refresh event sent to JS, the
 * permission callback and back handling, and that the root unmounts when a fragment host is
 * destroyed. The second test polls until the seller list has loaded, adds a product straight to
 * the store, refreshes and follows the publish button.
 */
package com.brabenia.associationassistant;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.reactnative.ImpressionHomeFragment;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.base.FragmentBaseActivity;
import com.brabenia.associationassistant.ui.base.SellerHomeFragment;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RnPagesTest {
    /**
     * The rule sets api.base.url before any activity here is built, and the seeded counts asserted
     * below depend on its per-test reset.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Fails with ClassCastException if the content view's first child is not a ReactRootView, so
     * call it only after setup() has attached the page; the assert also pins the JS module to
     * "index".
     */
    private static Bundle props(android.app.Activity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        ReactRootView root = (ReactRootView) content.getChildAt(0);
        assertEquals("index", root.getJSModuleName());
        return root.getAppProperties();
    }

    @Test
    public void rnPageStartsIndexWithLaunchOptionsCountsTheHitRefreshesAndGoesBack() {
        // Token and user id come from saved prefs rather than the intent, so they must be saved
        // before the activity is built.
        SPUtils.saveString("token", "t1");
        SPUtils.saveString("currentUserId", "1");
        Intent intent = new Intent().putExtra("routerName", "UserDynamicForum").putExtra("id", "7").putExtra("data", "d");
        MyReactActivity page = Robolectric.buildActivity(MyReactActivity.class, intent).setup().get();
        Bundle props = props(page);
        // The six props are joined with '|' so that one assert shows which one differs; route
        // name, id and data come from the intent extras, token and user id from the prefs above,
        // and appName does not depend on either.
        assertEquals("UserDynamicForum|7|t1|1|sxhl|d", props.getString("initRouteName") + "|" + props.getString("id") + "|"
                + props.getString("token") + "|" + props.getString("userId") + "|" + props.getString("appName") + "|" + props.getString("data"));
        // The first analytics hit is keyed by the route name, not by the activity's class.
        assertEquals("UserDynamicForum", MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().getHits().get(0).get("page"));

        // The cast works only because the JS module here is the recording emitter, which keeps
        // each event sent to JS in order.
        DeviceEventManagerModule.RecordingEmitter js = (DeviceEventManagerModule.RecordingEmitter) page.getReactInstanceManager()
                .getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        // The refresh is posted with a delay: after 1 s of looper time nothing has been sent, and
        // after 2 s viewRefresh is the first event, so the delay is more than 1 s and at most 2 s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(js.getEvents().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("viewRefresh", js.getEvents().get(0).first);

        List<Integer> granted = new ArrayList<>();
        String[] camera = {Manifest.permission.CAMERA};
        page.requestPermissions(camera, 3, (code, permissions, results) -> granted.add(code));
        // The same result is delivered twice, but granted ends as [3], so the callback for request
        // code 3 runs only on the first result.
        page.onRequestPermissionsResult(3, camera, new int[]{0});
        page.onRequestPermissionsResult(3, camera, new int[]{0});
        assertEquals(List.of(3), granted);

        page.onBackPressed();
        assertTrue(page.isFinishing());

        // FragmentBaseActivity builds the fragment whose class name it gets as fragmentName; for
        // the RN fragment the start route is sxhlCircle with no route extra given.
        ActivityController<FragmentBaseActivity> host = Robolectric.buildActivity(FragmentBaseActivity.class,
                new Intent().putExtra("fragmentName", ImpressionHomeFragment.class.getName())).setup();
        assertEquals("sxhlCircle", props(host.get()).getString("initRouteName"));
        // The root is taken before destroy so that its module name can still be read after the
        // fragment is torn down.
        ReactRootView root = (ReactRootView) ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0);
        host.destroy();
        assertNull(root.getJSModuleName()); // unmounted with its fragment
    }

    @Test
    public void supplyDemandListsTheAssociationsProductsRefreshesAndPublishes() throws Exception {
        // The seller home lists the products of the association saved under defaultHomeAssId; for
        // as1 the seed gives three entries.
        SPUtils.saveString("defaultHomeAssId", "as1");
        FragmentBaseActivity host = Robolectric.buildActivity(FragmentBaseActivity.class,
                new Intent().putExtra("fragmentName", "SellerHomeFragment")).setup().get();
        SellerHomeFragment seller = (SellerHomeFragment) host.getSupportFragmentManager().getFragments().get(0);
        ListView list = seller.binding.listview;
        // The reply arrives off the main thread, so the count is polled instead of asserted at
        // once.
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("供应：西湖龙井新茶", list.getAdapter().getItem(0));

        JsonObject product = new JsonObject();
        product.addProperty("associationId", "as1");
        product.addProperty("title", "求购：茶具");
        // The product is written into the same productions list the server answers from. After the
        // refresh there are four entries, and the new one sits at index 2, so the server's order,
        // not insertion order, decides where it appears.
        server.store().list("productions").add(product);
        seller.onRefresh();
        TestServer.await(() -> list.getAdapter().getCount() == 4);
        assertEquals("求购：茶具", list.getAdapter().getItem(2));

        // The publish button starts the first step of adding an article; the started intent is
        // read from the host's shadow.
        seller.binding.ivFabu.performClick();
        assertEquals(ArticleAddSetup1Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
