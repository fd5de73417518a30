/*
 * Drives the launch screen, the all-associations home and the screens it opens as Robolectric
 * activities, started as the app starts them, against the TestServer rule. Tests idle the main
 * looper to run posted work and use TestServer.await for answers that arrive off the main thread.
 * Helpers find the shown tab fragment and the visible list of a fragment type, searching nested
 * child managers. Other helpers count rows without footers, pull a list to refresh and pick an
 * area. Shared state in SPUtils, UserModel and MainActivity.isLogin is set directly to steer the
 * start-up paths.
 */
package com.brabenia.associationassistant;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.luncher.WelcomActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleListViewFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.CelebirtyFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListFragment;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleFragment;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.ui.search.SearchActivity;
import com.brabenia.associationassistant.ui.search.SearchV3OtherTypeActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the home's tabs and the screens they open, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The rule's store backs the requests the screens make; tests add or change records in it to
     * alter later answers.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void theFirstStartCachesTheServersListsAndOpensTheHomeAfterTwoSeconds() throws Exception {
        // setup() drives the splash through create, start and resume; the await below expects the
        // three cache keys to be filled by the start-up requests.
        WelcomActivity a = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        ACache cache = ACache.get(a);
        TestServer.await(() -> cache.getAsString("associationCategory") != null && cache.getAsString("hotAreaModels") != null
                && cache.getAsString("videoAllCategory") != null);
        List<ArticleCategoryBean> categories = cache.fromJsonArray("associationCategory", ArticleCategoryBean.class);
        assertEquals("全部", categories.get(0).getCategoryName());
        assertEquals("行业协会", categories.get(1).getCategoryName());
        assertEquals("杭州", cache.fromJsonArray("hotAreaModels", AreaModel.class).get(0).getAreaName());
        assertEquals("美食", cache.fromJsonArray("videoAllCategory", ArticleCategoryBean.class).get(1).getCategoryName());
        // thirdAreaModelArray is asserted without waiting for it, so it must be written no later
        // than the three awaited keys.
        assertEquals("全国", cache.fromJsonArray("thirdAreaModelArray", AreaModel.class).get(0).getAreaName());
        assertTrue(SPUtils.getLong("lastGetInitDataTime", 0) > 0);
        // Before the two-second delay has passed, no activity has been started.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Advancing the looper clock by 2000 ms runs the delayed step that opens the home, marks
        // the first start as done and finishes the splash.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getBoolean("isFirstIntoApp", true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSplashLeftWithinTwoSecondsOpensTheHomeOnlyOnceItIsBack() {
        ActivityController<WelcomActivity> c = Robolectric.buildActivity(WelcomActivity.class).setup();
        // The splash is paused and stopped before the delay fires; the elapsed delay must start
        // nothing while the splash is in the background.
        c.pause().stop();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // After restart and resume, another two seconds bring one start of MainActivity, and the
        // following null shows no second start was queued.
        c.restart().resume();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void laterStartsOpenTheDefaultAssociationAndLogOutALoginWithoutImToken() throws Exception {
        // With isFirstIntoApp cleared and a default association stored, the start goes to
        // MemberMainActivity with isFirst as the string "true" instead of to the home.
        SPUtils.saveBoolean("isFirstIntoApp", false);
        SPUtils.saveString("defaultHomeAssId", "as1");
        WelcomActivity a = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent member = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberMainActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("true", member.getStringExtra("isFirst"));

        // Marking the user logged in with no IM token stored makes the next start expire the
        // login: a toast, both login flags false and the default association cleared.
        UserModel.getInstant().setLogin(true);
        MainActivity.isLogin = true;
        Robolectric.buildActivity(WelcomActivity.class).setup();
        assertEquals("您的登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserModel.getInstant().isLogin());
        assertFalse(MainActivity.isLogin);
        assertEquals("", SPUtils.getString("defaultHomeAssId", ""));
    }

    @Test
    public void eachTabShowsItsFragmentAndTitleAndShowHomePageBringsBackTheHome() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Lets the fragment transaction posted during setup commit before the shown fragment is
        // read.
        idle();
        assertTrue(shown(a) instanceof ArticleFragment);
        assertEquals("首页", title(a));
        click(a, R.id.association_radio_button);
        assertTrue(shown(a) instanceof AssociationListFragment);
        assertEquals("协会", title(a));
        click(a, R.id.celebirty_radio_button);
        assertTrue(shown(a) instanceof CelebirtyFragment);
        assertEquals("领袖", title(a));
        click(a, R.id.mine_radio_button);
        assertTrue(shown(a) instanceof com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment);
        assertEquals("我的", title(a));
        // A new intent with showHomePage true switches back to the article tab and re-checks its
        // radio button.
        c.newIntent(new Intent(a, MainActivity.class).putExtra("showHomePage", true));
        idle();
        assertTrue(shown(a) instanceof ArticleFragment);
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.article_radio_button)).isChecked());
        assertEquals("首页", title(a));
        c.recreate(); // a turn of the device: the home starts again on its article tab
        assertTrue(shown(c.get()) instanceof ArticleFragment);
    }

    @Test
    public void theArticleTabPagesEachCategoryKeepsItsRowsAndOpensTheDetail() throws Exception {
        // Adds 21 copies of article a2 with the ids n0 to n20. Together with the two articles the
        // category already holds, that makes 23: a first page of 20 and a load-more page of 3.
        for (int i = 0; i < 21; i++) {
            JsonObject article = server.store().find("articles", "articleId", "a2").deepCopy();
            article.addProperty("articleId", "n" + i);
            server.store().list("articles").add(article);
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Waits for both the pager adapter and a full first page of 20 rows before the titles and
        // the footer are read.
        TestServer.await(() -> pager.getAdapter() != null && rows(list(a, ArticleListViewFragment.class)) == 20);
        assertEquals("政策", pager.getAdapter().getPageTitle(1));
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tab_layout)).getTabCount());
        ListView list = list(a, ArticleListViewFragment.class);
        assertEquals("上拉加载更多", footer(list));
        ((com.brabenia.associationassistant.view.view.LoadMoreListView) list).activateMoreRefresh();
        // 20 + 3 = 23 rows; the short second page turns the footer to its no-more-data text.
        TestServer.await(() -> rows(list) == 23);
        assertEquals("没有更多数据", footer(list));

        // Visiting page 2 and returning to page 0 must leave the first category's loaded rows in
        // place, as checked after the tab switch below.
        pager.setCurrentItem(2, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        click(a, R.id.association_radio_button);
        assertNull(list(a, ArticleListViewFragment.class)); // the pages leave with their tab
        click(a, R.id.article_radio_button);
        ListView shownAgain = list(a, ArticleListViewFragment.class);
        // Back on the tab, the 23 rows already loaded show again rather than a fresh first page.
        assertEquals(23, rows(shownAgain));

        // Pull-to-refresh reloads from the first page, so the count falls back to 20.
        refresh(a, ArticleListViewFragment.class);
        TestServer.await(() -> rows(list(a, ArticleListViewFragment.class)) == 20);
        // After the refresh, row 0 is article a1; its id, title, subtitle and image travel to the
        // detail screen as string extras.
        list(a, ArticleListViewFragment.class).performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("id"));
        assertEquals("商会年会在杭州召开", detail.getStringExtra("title"));
        assertEquals("三百家会员企业到会", detail.getStringExtra("subTitle"));
        assertEquals("a1.jpg", detail.getStringExtra("imgUrl"));
    }

    @Test
    public void aPageTheServerFailsOnStopsEachListsSpinnerAndLoadMoreMayAskAgain() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> rows(list(a, ArticleListViewFragment.class)) == 2);
        server.store().list("articles").add(new JsonObject()); // a record without category: the server answers an error
        ListView articles = list(a, ArticleListViewFragment.class);
        ((com.brabenia.associationassistant.view.view.LoadMoreListView) articles).activateMoreRefresh();
        // Load more against the failing page must still stop the swipe spinner and leave the
        // footer offering load more, so the user can ask again.
        TestServer.await(() -> !((SwipeRefreshLayout) articles.getParent()).isRefreshing());
        assertEquals("上拉加载更多", footer(articles));

        String[] records = {"celebrities", "associations"};
        int[] tabs = {R.id.celebirty_radio_button, R.id.association_radio_button};
        List<Class<? extends Fragment>> lists = List.of(CelebirtyListFragment.class, AssociationListFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            Class<? extends Fragment> type = lists.get(i);
            click(a, tabs[i]);
            TestServer.await(() -> rows(list(a, type)) > 0);
            // Each of the other two tabs' lists then gets a record the server rejects, and a
            // pull-to-refresh must still end with its spinner stopped.
            server.store().list(records[i]).add(new JsonObject());
            refresh(a, type);
            TestServer.await(() -> !((SwipeRefreshLayout) list(a, type).getParent()).isRefreshing());
        }
    }

    @Test
    public void theArticleDetailLoadsByIdShowsThePageAndSharesIt() throws Exception {
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("id", "a3")).setup().get();
        // The WebView's URL ends in articleId=a3 right after setup, built from the intent's id
        // without waiting for any answer.
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("articleId=a3"));
        // title is a private field of the activity, filled once the article answer arrives; the
        // shared title asserted below is that value.
        TestServer.await(() -> ReflectionHelpers.getField(a, "title") != null);
        shadowOf(a).clickMenuItem(R.id.action_edit);
        // The action_edit menu item opens a share board dialog, and item 2 is the platform
        // asserted below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // getShares() lists the recorded shares; the last entry is the one just made.
        Map<String, String> share = UMShareAPI.get(a).getShares().get(UMShareAPI.get(a).getShares().size() - 1);
        assertEquals("WEIXIN", share.get("platform"));
        assertEquals("小微企业减税政策解读", share.get("title"));
        assertEquals("新政要点——来自商协联盟", share.get("text"));
        assertTrue(share.get("url").endsWith("articleId=a3"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The home (up) item finishes the activity.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theAssociationTabFiltersByAreaAndOpensTheDetail() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a, R.id.association_radio_button);
        // areaList is static on the fragment class, so every instance shares it; the await needs
        // it filled before the area pickers are used.
        TestServer.await(() -> rows(list(a, AssociationListFragment.class)) == 3 && !AssociationListFragment.areaList.isEmpty());
        click(a, R.id.celebirty_radio_button);
        click(a, R.id.association_radio_button);
        // Leaving the tab and returning keeps the three rows without another await.
        assertEquals(3, rows(list(a, AssociationListFragment.class)));
        // Tapping the city picker before any province is chosen shows a toast asking for a
        // province.
        a.findViewById(R.id.city_rl).performClick();
        assertEquals("请选择省级地区", ShadowToast.getTextOfLatestToast());
        // Province position 0 narrows the list from 3 to 2; city position 1 then narrows it to the
        // single association as2.
        pickArea(a, R.id.province_rl, 0);
        TestServer.await(() -> rows(list(a, AssociationListFragment.class)) == 2);
        assertEquals("浙江", ((TextView) a.findViewById(R.id.province_tv)).getText().toString());
        pickArea(a, R.id.city_rl, 1);
        TestServer.await(() -> rows(list(a, AssociationListFragment.class)) == 1);
        ListView list = list(a, AssociationListFragment.class);
        // getView with a null convertView builds a fresh row, so the name can be read without the
        // list being laid out.
        assertEquals("宁波服装协会", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name_textview)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AssociationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("as2", detail.getStringExtra("associationId"));
    }

    @Test
    public void theAssociationDetailShowsTheAssociationDialsAndOpensItsPages() throws Exception {
        AssociationDetailActivity a = Robolectric.buildActivity(AssociationDetailActivity.class,
                new Intent().putExtra("associationId", "as1")).setup().get();
        TestServer.await(() -> "西湖区商会".equals(((TextView) a.findViewById(R.id.name_tv)).getText().toString()));
        // Without CALL_PHONE granted, tapping the landline shows the toast that asks for the
        // permission in system settings.
        a.findViewById(R.id.tel_tv).performClick();
        assertEquals("请在系统设置-应用-商协联盟-权限中打开拨打电话权限", ShadowToast.getTextOfLatestToast());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the mobile number starts ACTION_CALL with a tel: URI.
        a.findViewById(R.id.mobile_tv).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        // The home button opens the association's site in SingleWebViewActivity, with the url and
        // the title as extras.
        a.findViewById(R.id.home_btn).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://assoc.example/as1", web.getStringExtra("url"));
        assertEquals("协会主页", web.getStringExtra("title"));
    }

    @Test
    public void theCelebrityTabListsEachCategoryKeepsItsRowsAndOpensTheDetail() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter() != null);
        synchronized (server.store()) { // the categories are still on their way when the user leaves the tab
            click(a, R.id.celebirty_radio_button);
            click(a, R.id.article_radio_button);
        }
        // Sleeping and then idling lets the held-back answer reach the main thread after the
        // celebrity tab has been left.
        Thread.sleep(500);
        idle();
        assertNull(ShadowToast.getLatestToast()); // no late answer fails on the gone tab
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // nor waits
        click(a, R.id.celebirty_radio_button);
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Back on the tab, the first category's page must reach its one row before the page titles
        // are read.
        TestServer.await(() -> pager.getAdapter() != null && rows(list(a, CelebirtyListFragment.class)) == 1);
        assertEquals("学者", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(2, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        click(a, R.id.article_radio_button);
        assertNull(list(a, CelebirtyListFragment.class)); // the pages leave with their tab
        click(a, R.id.celebirty_radio_button);
        ListView list = list(a, CelebirtyListFragment.class);
        assertEquals(1, rows(list));
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("p1", detail.getStringExtra("id"));
        // The intent captured from the list click is replayed to start the detail screen, as the
        // app would.
        CelebirtyDetailActivity d = Robolectric.buildActivity(CelebirtyDetailActivity.class, detail).setup().get();
        TestServer.await(() -> "王建国".equals(((TextView) d.findViewById(R.id.name_tv)).getText().toString()));
        assertEquals("西湖实业", ((TextView) d.findViewById(R.id.unit_textview)).getText().toString());
    }

    @Test
    public void theSearchIconSearchesArticlesByKeywordAndAnotherTypeByItsName() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Each ImageButton child of the toolbar is clicked, which reaches the search icon that has
        // no id; the next started activity must be the search screen.
        for (int i = 0; i < a.mToolbar.getChildCount(); i++) {
            if (a.mToolbar.getChildAt(i) instanceof ImageButton) a.mToolbar.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((TextView) s.findViewById(R.id.search_et)).setText("协会");
        s.findViewById(R.id.search_btn).performClick();
        ListView results = s.findViewById(R.id.list_view);
        TestServer.await(() -> results.getCount() == 1);
        assertEquals("协会走访会员企业", results.getAdapter().getItem(0));
        results.performItemClick(null, 0, 0);
        assertEquals("a2", shadowOf(s).getNextStartedActivity().getStringExtra("id"));

        // The other-type screen takes the type name and the keyword as extras and searches at
        // once, without a button press.
        SearchV3OtherTypeActivity other = Robolectric.buildActivity(SearchV3OtherTypeActivity.class,
                new Intent().putExtra("typeName", "名人").putExtra("keyword", "李")).setup().get();
        ListView found = other.findViewById(R.id.list_view);
        TestServer.await(() -> found.getCount() == 1);
        assertEquals("李明", found.getAdapter().getItem(0));
        found.performItemClick(null, 0, 0);
        assertEquals(CelebirtyDetailActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs the main looper's due tasks, where fragment transactions and posted UI work run in
     * these tests.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a bottom radio button and idles, so the tab's fragment transaction has committed
     * before the caller looks at it.
     */
    private static void click(MainActivity a, int radioButton) {
        a.findViewById(radioButton).performClick();
        idle();
    }

    /**
     * The fragment now in the home's content frame, which is the tab fragment.
     */
    private static Fragment shown(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frag_layout);
    }

    private static String title(MainActivity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    /** The list of the shown fragment of the type (a pager's current page, in its tab's child manager). */
    private static ListView list(FragmentActivity a, Class<? extends Fragment> type) {
        // A breadth-first walk: all grows as each fragment's child fragments are appended, so
        // pages nested in a tab's pager are reached. The first instance of type with a view and a
        // true user-visible hint wins, which picks the pager's current page.
        List<Fragment> all = new java.util.ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) return f.getView().findViewById(R.id.list_view);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        // Returns null when no matching visible fragment exists, as after its tab has been left.
        return null;
    }

    private static int rows(ListView list) {
        // Footer rows such as the load-more label are not counted; -1 marks a missing list, so an
        // await on a row count keeps failing until the list exists.
        return list == null ? -1 : list.getCount() - list.getFooterViewsCount();
    }

    private static String footer(ListView list) {
        // The last adapter position is the footer, built fresh as a TextView with no convertView.
        return ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list)).getText().toString();
    }

    /** Pulls the shown list of the type down, as the user does. */
    private static void refresh(FragmentActivity a, Class<? extends Fragment> type) {
        // The list's parent is its SwipeRefreshLayout; the listener is read from the private
        // mListener field and called directly, in place of the gesture.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list(a, type).getParent();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Opens the area picker and taps the area at position. */
    private static void pickArea(FragmentActivity a, int picker, int position) {
        a.findViewById(picker).performClick();
        // The picker is a popup window, so its content is measured and laid out by hand at 720
        // wide and up to 1280 high, letting the RecyclerView create view holders to tap.
        View content = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        RecyclerView areas = content.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so
        // position must fit within the measured height.
        areas.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
