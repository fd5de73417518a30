/*
 * Robolectric tests act as the JS side of a React Native page. Before each test, the token and
 * current user id are stored, and MyReactActivity is built with a route name and data. The test
 * then takes that activity's React context and the MyIntentModule inside it. Each test calls
 * module methods as scripts would, and checks the intents started from the page, the answers
 * collected by one shared callback, the user fields stored, the device events emitted and the
 * records in the server's store.
 */
package com.brabenia.associationassistant;

import android.content.Intent;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyIntentModule;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.reactnative.NativeBridgeModule;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import cn.jzvd.JzvdStd;
import cn.wildfire.chat.kit.ChatManagerHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The JS side of an RN page, as its scripts call the bridge: NativeModules.MyIntentModule.openViewFromJS(name, params),
 * getToken().then(...), DeviceEventEmitter.addListener(...), and the native views they render.
 */
@RunWith(RobolectricTestRunner.class)
public class RnBridgeTest {
    /**
     * Each test gets its own TestServer through this rule.
     */
    @Rule
    public TestServer server = new TestServer();
    private MyReactActivity page;
    private ReactContext rn;
    private MyIntentModule js;
    /**
     * Vector's synchronized methods let callbacks add answers from other threads while
     * TestServer.await polls the size.
     */
    private final List<Object> answers = new Vector<>();
    /**
     * Records only the first argument of each callback call, whether it is the success or the
     * error callback.
     */
    private final Callback cb = args -> answers.add(args[0]);

    @Before
    public void rnPage() {
        SPUtils.saveString("token", server.store().login("1"));
        // currentUserId "1" is the id that later comes back in the updateUserInfo event.
        SPUtils.saveString("currentUserId", "1");
        // "d1" is the page data that dataToJS later answers with.
        page = Robolectric.buildActivity(MyReactActivity.class,
                new Intent().putExtra("routerName", "MineHome").putExtra("data", "d1")).setup().get();
        // The React context is available only after setup(), so it is read after the activity is
        // built.
        rn = page.getReactInstanceManager().getCurrentReactContext();
        js = rn.getNativeModule(MyIntentModule.class);
    }

    private Intent opened() {
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Expects keys and values in turn. With an odd count, the last key reads past the array's end
     * and throws.
     */
    private static WritableMap params(String... keyValues) {
        WritableMap map = Arguments.createMap();
        for (int i = 0; i < keyValues.length; i += 2) map.putString(keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void openViewFromJsOpensEachNamedScreenWithItsExtras() {
        // names[i] pairs with screens[i]. Each screen is given relative to the app package, below
        // ".ui".
        String[] names = {"allTowns", "mineScenicCenter", "areaSelect", "searchAll", "allMessage", "reportCenter", "mineInfo",
                "userThreePlatform", "mineVideoCenter", "mineArticleList", "celebrityDetail", "reportDetail", "NewsDetail",
                "scenicDetail", "videoDetail", "SupplyDemand"};
        String[] screens = {"market.RuralCategoryListActivity", "main.all_association.mine.ScenicListActivity",
                "main.all_association.area.CitySelectActivity", "search.SearchV3Activity", "message.SystemMessageActivity",
                "reportDetail.ReportListActivity", "mineinfo.MemberInfoActivity", "mineinfo.ThridPlatformStatusActivity",
                "myvideo.photoablumlib.MineVideoListActivity", "mine.articles.MineArticleListActivity",
                "celebirtydetail.CelebirtyDetailActivity", "reportDetail.ReportDetailActivity", "article.detail.ArticleDetailActivity",
                "travel.detail.ScenicDetailActivity", "video.VideoDetailV2Activity", "base.FragmentBaseActivity"};
        Intent intent = null;
        for (int i = 0; i < names.length; i++) {
            js.openViewFromJS(names[i], params("id", "5"));
            intent = opened();
            // getShortClassName drops the app package, so ".ui." plus the path is what it returns.
            assertEquals(names[i], ".ui." + screens[i], intent.getComponent().getShortClassName());
            // Only indices 10 to 14 (celebrityDetail to videoDetail) pass the "id" extra on. For
            // example, i = 12 (NewsDetail) gives "5", while i = 15 (SupplyDemand) gives null.
            assertEquals(names[i], i >= 10 && i < 15 ? "5" : null, intent.getStringExtra("id"));
        }
        // After the loop, intent is the last one, for SupplyDemand. It opens the fragment host
        // with the seller home fragment.
        assertEquals("SellerHomeFragment", intent.getStringExtra("fragmentName"));

        js.openViewFromJS("AddArticleview", params("isStrategy", "true"));
        assertEquals("true", opened().getStringExtra("isStrategy"));
        js.openViewFromJS("appHome", params());
        Intent home = opened();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of true means this passes only if the extra was set to false.
        assertFalse(home.getBooleanExtra("showHomePage", true));
        // A full class name as the route opens that class with the params as extras.
        js.openViewFromJS(MainActivity.class.getName(), params("tab", "2"));
        assertEquals("2", opened().getStringExtra("tab"));
        js.openViewFromJS("ChatCenter", params());
        // ChatCenter starts no activity, so the queue is empty.
        assertEquals(null, opened());

        js.toReactNativeView("NewsCenterScreen", null);
        assertTrue(opened().getBooleanExtra("showHomePage", false));
        js.toReactNativeView("ScenicRank", "9");
        Intent rnPage = opened();
        // Route name and id are joined, so "ScenicRank" and "9" make "ScenicRank9".
        assertEquals("ScenicRank9", rnPage.getStringExtra("routerName") + rnPage.getStringExtra("id"));
        js.startWebView("http://page.example/a");
        assertEquals("http://page.example/a", opened().getStringExtra("url"));
        js.toSearchOnlyType("video");
        assertEquals("video", opened().getStringExtra("typeName"));
        js.toLoginView();
        assertEquals(".ui.login.QuickLoginActivity", opened().getComponent().getShortClassName());
        js.finishView();
        assertTrue(page.isFinishing());
    }

    @Test
    public void openViewFromJsOffersTheMerchantAppAndRefusesUnknownClasses() {
        js.openViewFromJS("openBusinessApp", params());
        // A merchant-app request shows a download prompt and starts nothing.
        assertEquals("是否下载国惠商家版", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        try {
            // An unknown class must throw to JS, and no intent may be queued.
            js.openViewFromJS("com.example.NoSuchActivity", params("id", "5"));
            fail();
        } catch (JSApplicationIllegalArgumentException expected) {
            assertEquals(null, opened());
        }
    }

    @Test
    public void dataGoesToAndFromJs() throws Exception {
        // These calls yield seven answers in all, so dataToJS answers through only one of its two
        // callbacks. The list check relies on the answers arriving in call order.
        js.getResult("hi", cb);
        js.rnGetAuther("out", cb);
        js.dataToJS(cb, cb);
        // An empty name or password is refused before any request, with its own message.
        js.login("", "pw", cb, cb);
        js.login("zs", "", cb, cb);
        js.getToken(new Promise() {
            public void resolve(Object value) {
                answers.add(((WritableMap) value).getString("token"));
            }

            public void reject(Throwable throwable) {
                answers.add(throwable);
            }
        });
        js.getUserToken(cb);
        TestServer.await(() -> answers.size() == 7);
        assertEquals(List.of("hi  success", "处理结果：out", "d1", "name is empty", "password is empty",
                UserModel.getInstant().getAuther(), UserModel.getInstant().getAuther()), answers);

        js.saveData("name", "新名字");
        js.saveData("coverPicture", "c.jpg");
        js.saveData("areaName", "西湖区");
        // Name and cover picture go to the user model, while areaName is kept in SPUtils.
        assertEquals("新名字c.jpg西湖区", UserModel.getInstant().getName() + UserModel.getInstant().getCoverPicture() + SPUtils.getString("areaName", ""));
        js.userStatusChange();
        // The recording emitter keeps every event sent to JS, and the newest one is checked.
        List<android.util.Pair<String, Object>> events = ((DeviceEventManagerModule.RecordingEmitter)
                rn.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)).getEvents();
        assertEquals("updateUserInfo", events.get(events.size() - 1).first);
        assertEquals("1", ((WritableMap) events.get(events.size() - 1).second).getString("userId"));
    }

    /** JS's login: a wrong password answers the server's message; the right one the token, stored and the chat connected as the login screen does. */
    @Test
    public void loginFromJsAnswersTheTokenOrTheServersMessage() throws Exception {
        // The wrong password is tried first, so the server's message is the first answer and the
        // token the second.
        js.login("13800000002", "1234567", cb, cb);
        TestServer.await(() -> answers.size() == 1);
        js.login("13800000002", "123456", cb, cb);
        TestServer.await(() -> answers.size() == 2);
        assertEquals(List.of("手机号或密码错误", UserModel.getInstant().getAuther()), answers);
        // The token now in the user model must belong to user "2" in the store.
        assertEquals(server.store().find("users", "id", "2"), server.store().userOf(UserModel.getInstant().getAuther()));
        assertTrue(UserModel.getInstant().isLogin() && MainActivity.isLogin);
        // Login also connects the chat as user "2", just as the login screen does.
        assertEquals("2", ChatManagerHolder.gChatManager.getUserId());
    }

    @Test
    public void shareSendsPageAndPictureAndPayAsksTheServerForTheOrder() throws Exception {
        js.shareAction("标题", "内容", "http://page.example/s", "http://img.example/s.jpg");
        // Item 2 of the share chooser is picked, and the recorded share must carry the page URL
        // and the picture.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 0);
        List<Map<String, String>> shares = UMShareAPI.get(page).getShares();
        Map<String, String> share = shares.get(shares.size() - 1);
        assertEquals("http://page.example/s http://img.example/s.jpg", share.get("url") + " " + share.get("image"));

        // nativePay asks the server for the order, which leaves one payment record holding that
        // order id.
        js.nativePay("o1", "goods");
        TestServer.await(() -> server.store().list("payments").size() == 1);
        assertEquals("o1", server.store().list("payments").get(0).getAsJsonObject().get("orderId").getAsString());
    }

    @Test
    public void packageRegistersTheBridgeModuleAndTheVideoPlayerView() throws Exception {
        assertEquals("NativeBridgeModule", rn.getNativeModule(NativeBridgeModule.class).getName());
        // The package's first view manager is the video player.
        ViewManager player = page.getReactInstanceManager().getViewManagers().get(0);
        assertEquals("NativeVideoPlayer", player.getName());
        // The "source" prop in the props map becomes the player's current data source URL.
        JzvdStd view = (JzvdStd) player.createView(new ThemedReactContext((com.facebook.react.bridge.ReactApplicationContext) rn, page),
                Collections.singletonMap("source", "http://video.example/v.mp4"));
        assertEquals("http://video.example/v.mp4", view.jzDataSource.getCurrentUrl());
    }
}
