/*
 * Robolectric tests of the home screen's mine tab in two forms. SxhlMineFragment has a header and
 * nine rows whose clicks start web, React Native, favourites, download, feedback and dial screens.
 * MineFragment, used when the app.name system property is "mlcz", shows wallet, coupon and daily
 * counters and offers a merchant app download. A @Before logs user "1" in, mineTab() builds
 * MainActivity and switches to the mine tab, and assertOpens() checks each started screen. The
 * @After drains the main looper and clears app.name, so the choice of form does not carry into
 * later tests.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.IMTestActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.DownloadShareActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import cn.wildfire.chat.kit.ChatManagerHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentsTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * Set by mineTab(); assertOpens() reads started activities from it, so mineTab() must run
     * first in each test.
     */
    private MainActivity main;

    @Before
    public void login() {
        SPUtils.saveString("token", server.store().login("1"));
        SPUtils.saveString("name", "张三");
        UserModel.getInstant().setLogin(true);
    }

    @After
    public void sxhl() {
        // Pending main-thread work is run before the property is cleared.
        ShadowLooper.idleMainLooper();
        System.clearProperty("app.name");
    }

    /** The home's mine tab. */
    private <F> F mineTab() {
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.mine_radio_button).performClick();
        // Lets the tab switch's fragment transaction commit, so findFragmentById finds the mine
        // fragment.
        ShadowLooper.idleMainLooper();
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.content_frag_layout);
    }

    private void assertOpens(Class<?> screen, String extra, String value) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start, in the order the starts happened.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Only the end of the extra is compared, so the base URL does not matter; the extra's
        // value is also the failure message.
        if (extra != null) assertTrue(intent.getStringExtra(extra), intent.getStringExtra(extra).endsWith(value));
    }

    @Test
    public void sxhlMineHeaderRowsOrderBadgeAndChat() throws Exception {
        SxhlMineFragment fragment = mineTab();
        ListView list = fragment.getView().findViewById(R.id.listview);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) header.findViewById(R.id.text_view_register_login)).getText().toString());
        // Waits for the order status from the backend before the row badges are checked.
        TestServer.await(() -> fragment.adapter.newOrderStatus);
        // Rows 1 to 9 follow the header at position 0.
        for (int i = 1; i <= 9; i++) { // only 我的商城 has a badge
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, list.getAdapter().getView(i, null, list).findViewById(R.id.btv_null).getVisibility());
        }

        // screens[i] and pages[i] describe row i + 1: React screens are checked by their
        // routerName extra, web screens by the end of their url, and a null page means no extra is
        // checked.
        Class<?>[] screens = {SingleWebViewActivity.class, MyReactActivity.class, MyReactActivity.class,
                FavoritesAndHistroyActivity.class, DownloadShareActivity.class, SingleWebViewActivity.class,
                SingleWebViewActivity.class, FeedbackActivity.class};
        String[] pages = {"/member/businessActivities/share/list", "MyMall", "MineConvenienceScreens", null, null,
                "/apply/accession", "/business/cooperation", null};
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(null, i + 1, 0);
            assertOpens(screens[i], screens[i] == MyReactActivity.class ? "routerName" : pages[i] == null ? null : "url", pages[i]);
        }
        // Row 9 opens a dialog whose negative button starts a dial intent with a tel: URI.
        list.performItemClick(null, 9, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("tel:130 0000 0000", shadowOf(main).getNextStartedActivity().getData().toString());

        // These counts go to the ChatManager the app installed itself: 3 unread + 2 friend
        // requests = 5.
        ChatManagerHolder.gChatManager.setUnreadCount(3);
        ChatManagerHolder.gChatManager.setFriendRequestCount(2);
        TestServer.await(() -> "5".contentEquals(fragment.imJBadgeView.getText()));
        header.findViewById(R.id.card_chat).performClick();
        assertOpens(IMTestActivity.class, null, null);
        header.findViewById(R.id.icon_header).performClick();
        assertOpens(MyReactActivity.class, "routerName", "UserDynamicForum");

        // After clear() and a manual onResume(), the header shows the logged-out text and the
        // avatar leads to login instead of the user's forum.
        UserModel.getInstant().clear();
        fragment.onResume();
        assertEquals("注册/登录", ((TextView) header.findViewById(R.id.text_view_register_login)).getText().toString());
        header.findViewById(R.id.icon_header).performClick();
        assertOpens(QuickLoginActivity.class, null, null);
    }

    @Test
    public void sxhlMineShowsItsHeaderAndRowsAgainAfterATabSwitch() {
        mineTab();
        main.findViewById(R.id.association_radio_button).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_radio_button).performClick();
        ShadowLooper.idleMainLooper();
        // Children are read from the laid-out list, not from the adapter, so this checks that the
        // header and rows are actually shown again after the tab switch.
        ListView list = main.findViewById(R.id.listview);
        assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_register_login)).getText().toString());
        // Child 4 is the favourites row, the same position that is clicked in the first test.
        assertEquals("关注收藏", ((TextView) list.getChildAt(4).findViewById(R.id.titleTv)).getText().toString());
        list.performItemClick(list.getChildAt(4), 4, 0);
        assertOpens(FavoritesAndHistroyActivity.class, null, null);
    }

    @Test
    public void mineCountersRowsAndMerchantAppDownload() throws Exception {
        // Must be set before mineTab() builds MainActivity; the @After clears it.
        System.setProperty("app.name", "mlcz");
        MineFragment fragment = mineTab();
        // The counters come from the backend: the wallet text is awaited, and the coupon and daily
        // texts are checked once it has arrived.
        TestServer.await(() -> "18.5元".contentEquals(fragment.binding.tvWallet.getText()));
        assertEquals("2张", fragment.binding.tvCoupon.getText().toString());
        assertEquals("今日谷种5颗", fragment.binding.tvGvToday.getText().toString());
        fragment.binding.rlUser.performClick();
        assertOpens(MemberInfoActivity.class, null, null);
        fragment.binding.llDailyTask.performClick();
        assertOpens(MyReactActivity.class, "routerName", "dailyTaskList");
        fragment.binding.llScenic.performClick();
        assertOpens(ScenicListActivity.class, null, null);
        fragment.binding.llFavotr.performClick();
        assertOpens(FavoritesAndHistroyActivity.class, null, null);
        fragment.binding.llCoupon.performClick();
        // The coupon URL carries the app name taken from the system property.
        assertOpens(SingleWebViewActivity.class, "url", "/member/coupon/list?appName=mlcz");

        fragment.binding.llGhbusiness.performClick();
        // The dialog is confirmed and the tab left inside the synchronized block, before the
        // download can be answered, so the install must still start after the user has moved away.
        synchronized (server.store()) { // the server holds the download while the user leaves the tab
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            main.findViewById(R.id.association_radio_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The apk is expected under this file name in the public Downloads directory.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ghui_businessversion.apk");
        Intent[] install = new Intent[1];
        // The one-element array keeps the intent the lambda found; the first started activity must
        // be the package installer intent.
        TestServer.await(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(apk.exists());
    }
}
