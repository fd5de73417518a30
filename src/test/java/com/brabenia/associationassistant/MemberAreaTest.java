/*
 * Drives the single-association member area under Robolectric against the TestServer rule. It
 * covers the member home with its program tabs, articles and banner, the members and mine tabs,
 * and the member-info form with its three picker screens. It also covers the intro, category and
 * contact-search screens. A StrictMode shadow turns setVmPolicy into a no-op, and each test begins
 * with as1 stored in SPUtils as the default association, with its name. Helpers click and then
 * idle the looper, scroll a list to a titled row, and wait for the next started activity, whose
 * intent is often replayed to start that screen.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.data.db.DBManager;
import com.brabenia.associationassistant.ui.addresslist.AddressListActivity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.association.list.AssociationListActivity;
import com.brabenia.associationassistant.ui.associationIntroduction.AssociationIntroActivity;
import com.brabenia.associationassistant.ui.category.list.CategoryListActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleBean;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.ui.memberinfoperfect.MemberInfoPerfectActivity;
import com.brabenia.associationassistant.ui.memeber.category.Memebercategory;
import com.brabenia.associationassistant.ui.search.SearchActivity;
import com.brabenia.associationassistant.ui.search.contact.SearchContactActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** The member area, each screen started as the app starts it, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemberAreaTest.NoVmPolicy.class)
public class MemberAreaTest {
    /** The intro screen's death policy would end the test JVM on the host's own leaks (Glide's file descriptors). */
    @Implements(StrictMode.class)
    public static class NoVmPolicy {
        /**
         * The empty body drops any VM policy the code sets.
         */
        @Implementation
        protected static void setVmPolicy(StrictMode.VmPolicy policy) {
        }
    }

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void defaultAssociation() {
        // Stores as1 and its name before each test, so the member screens open on that
        // association.
        SPUtils.saveString("defaultHomeAssId", "as1");
        SPUtils.saveString("associationName", "西湖区商会");
    }

    /**
     * Starts the member home the way the splash does, with isFirst as the string "true"; back then
     * leads to MainActivity, as the first test checks.
     */
    private static MemberMainActivity memberHome() {
        return Robolectric.buildActivity(MemberMainActivity.class,
                new Intent().putExtra("isFirst", "true")).setup().get();
    }

    /** Taps view; the click debouncer lets the next tap through once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Scrolls rows to the row that shows text and taps it, as the user does. */
    private static void tap(ListView rows, String text) {
        // Linear search for the adapter item equal to text; it stops only at a match, so text must
        // be one of the items.
        int position = 0;
        while (!text.equals(rows.getItemAtPosition(position))) position++;
        // setSelection scrolls the row into view and idling lays it out, so the row is the child
        // at position minus the first visible position; for example, position 9 with the first
        // visible row at 5 is child 4.
        rows.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
        assertEquals(text, ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        // Passing the real row view lets listeners that read the clicked view work.
        rows.performItemClick(row, position, position);
    }

    private static Intent awaitStarted(Activity a) throws InterruptedException {
        // peek leaves the intent queued, so the following get returns that same intent and removes
        // it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void memberHomeShowsTheAssociationsProgramsAndArticles() throws Exception {
        MemberMainActivity a = memberHome();
        assertEquals("西湖区商会", a.mTitle.getText().toString());
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The two tabs come from the store's programs for as1; a third appears once a program is
        // added and the page is refreshed.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("会员风采", tabs.getTabAt(1).getText().toString());
        TestServer.await(() -> a.findViewById(R.id.view_pager) != null
                && ((ViewPager) a.findViewById(R.id.view_pager)).getChildCount() > 0);
        // The pager's first child is the article list of the first program, which should reach
        // three articles.
        ListView articles = (ListView) ((ViewPager) a.findViewById(R.id.view_pager)).getChildAt(0);
        TestServer.await(() -> articles.getCount() == 3);
        assertEquals("商会召开年度大会", ((ArticleBean.ResultsBean) articles.getItemAtPosition(0)).getTitle());

        ViewPager kanner = a.findViewById(R.id.kanner);
        // Clicking the first banner item opens its link in the web view screen, with the banner's
        // title.
        kanner.getChildAt(0).performClick();
        Intent web = awaitStarted(a);
        assertEquals(SingleWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://assoc.example/as1/annual", web.getStringExtra("url"));
        assertEquals("年会报名", web.getStringExtra("title"));

        for (int i = 0; i < a.mToolbar.getChildCount(); i++) {
            if (a.mToolbar.getChildAt(i) instanceof ImageButton) {
                a.mToolbar.getChildAt(i).performClick(); // the search icon
            }
        }
        assertEquals(SearchActivity.class.getName(), awaitStarted(a).getComponent().getClassName());

        JsonObject program = new JsonObject();
        program.addProperty("id", "pg3");
        program.addProperty("associationId", "as1");
        program.addProperty("name", "通知公告");
        // A new program for as1 in the store; pulling to refresh must rebuild the tabs from 2 to
        // 3.
        server.store().list("programs").add(program);
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipe_refresh_layout);
        // mListener is private in SwipeRefreshLayout, so reflection fetches the refresh callback
        // to call it as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestServer.await(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 3);
        SPUtils.saveString("defaultHomeAssId", "as2"); // an association without programs: the tabs stay
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waits for the spinner to stop, then checks that the tab count kept its 3.
        TestServer.await(() -> !refresh.isRefreshing());
        assertEquals(3, tabs.getTabCount());

        a.onBackPressed(); // opened by the splash: back leads to the all-associations home
        assertEquals(MainActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
    }

    @Test
    public void programListsShowAgainAfterTabSwitches() throws Exception {
        org.robolectric.android.controller.ActivityController<MemberMainActivity> c = Robolectric.buildActivity(
                MemberMainActivity.class, new Intent().putExtra("isFirst", "true")).setup();
        MemberMainActivity a = c.get();
        TestServer.await(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 2);
        // Two rounds of leaving the article tab and returning, before checking that the program
        // list still shows its three rows.
        for (int i = 0; i < 2; i++) {
            click(a.findViewById(R.id.member_radio_button));
            click(a.findViewById(R.id.article_radio_button));
        }
        assertEquals("西湖区商会", a.mTitle.getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        TestServer.await(() -> pager.getChildCount() > 0 && ((ListView) pager.getChildAt(0)).getCount() == 3);
        assertTrue(pager.getChildAt(0).isShown());
        // With the second program selected, a tab round-trip must keep page index 1.
        pager.setCurrentItem(1, false);
        click(a.findViewById(R.id.member_radio_button));
        click(a.findViewById(R.id.article_radio_button));
        assertEquals(1, pager.getCurrentItem()); // the program shown before
        assertEquals("会员风采", ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());

        click(a.findViewById(R.id.member_radio_button));
        c.recreate(); // a turn of the device: no program page is left running outside its tab
        // Checks only the activity's own fragment manager: after recreation on the members tab, no
        // MemberArticleFragment may sit there.
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof com.brabenia.associationassistant.ui.main.singleAssociation.article.list.MemberArticleFragment);
        }
    }

    @Test
    public void articleRowsShowAsTheHomesAndOpenTheirArticle() throws Exception {
        MemberMainActivity a = memberHome();
        ViewPager pager = a.findViewById(R.id.view_pager);
        TestServer.await(() -> pager.getChildCount() > 0 && ((ListView) pager.getChildAt(0)).getChildCount() > 1); // a row besides the footer
        ListView articles = (ListView) pager.getChildAt(0);
        // Child 0 is the first article row, read from the laid-out views rather than from the
        // adapter item.
        View row = articles.getChildAt(0);
        assertEquals("商会召开年度大会", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("会长作年度报告", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertEquals("秘书处", ((TextView) row.findViewById(R.id.author_tv)).getText().toString());
        articles.performItemClick(row, 0, 0);
        Intent detail = awaitStarted(a);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        // The detail screen loads the article by the passed id; its private title field reaching
        // the article's title shows that the load finished.
        TestServer.await(() -> "商会召开年度大会".equals(ReflectionHelpers.getField(d, "title")));
    }

    @Test
    public void membersTabListsTheMembersAndOpensTheirShops() throws Exception {
        MemberMainActivity a = memberHome();
        click(a.findViewById(R.id.member_radio_button));
        assertEquals("会员", a.mTitle.getText().toString());
        TestServer.await(() -> list(a, R.id.list_view) != null && list(a, R.id.list_view).getCount() == 3);
        ListView members = list(a, R.id.list_view);
        // Row 2 is the third member; its click opens that member's mall shop page, whose URL ends
        // in shop/3.
        members.performItemClick(null, 2, 2);
        assertEquals("http://www.mall-host.example/mall/shop/3", awaitStarted(a).getStringExtra("url"));
    }

    @Test
    public void mineTabShowsTheUserAndItsListOnEveryVisitThenLogsOut() throws Exception {
        // A stored user name and a true login flag make the mine tab show the logged-in header.
        SPUtils.saveString("currentUserName", "李四");
        UserModel.getInstant().setLogin(true);
        MemberMainActivity a = memberHome();
        // The contacts reach the local database from the server; three users are expected before
        // the mine tab is visited.
        TestServer.await(() -> DBManager.getInstance(a).queryUserList().size() == 3);
        click(a.findViewById(R.id.mine_radio_button));
        // Visiting mine, leaving it and visiting again: the second visit must still give the
        // header plus ten rows, 11 in all.
        click(a.findViewById(R.id.member_radio_button));
        click(a.findViewById(R.id.mine_radio_button));
        ListView rows = list(a, R.id.listview);
        assertEquals(11, rows.getCount()); // header and ten rows on the second visit too
        // A header built through the adapter carries the user name; the assertSame below shows the
        // adapter hands back the same header object that the list shows.
        View header = rows.getAdapter().getView(0, null, rows);
        assertEquals("李四", ((TextView) header.findViewById(R.id.loigBtn)).getText().toString());
        assertSame(header, rows.getChildAt(0)); // the list fills the tab: header first
        assertNull(a.findViewById(R.id.tv_setting)); // and nothing of the newer mine screen

        tap(rows, "关于协会");
        assertEquals(AssociationIntroActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
        tap(rows, "退出当前账号");
        // Confirming the logout dialog's positive button runs the logout, which clears the login
        // flag, the stored name and the contact database and shows the logged-out layout in the
        // header.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast()); // the IM kit's logout answered
        assertFalse(UserModel.getInstant().isLogin());
        assertNull(SPUtils.getString("currentUserName", null));
        assertTrue(DBManager.getInstance(a).queryUserList().isEmpty());
        assertEquals(View.VISIBLE, header.findViewById(R.id.unloginRLayout).getVisibility());
    }

    /**
     * Taps a form field, replays the started picker screen, taps its row and hands the picker's
     * result back to the form, like a startActivityForResult round-trip.
     */
    private static void pick(MemberInfoPerfectActivity form, int field, Class<? extends Activity> picker, int row)
            throws InterruptedException {
        click(form.findViewById(field));
        Intent started = awaitStarted(form);
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, started).setup().get();
        TestServer.await(() -> ((android.app.ListActivity) p).getListAdapter() != null);
        ListView rows = ((android.app.ListActivity) p).getListView();
        rows.performItemClick(null, row, row);
        // receiveResult delivers the picker's result code and intent to the form for the original
        // request.
        shadowOf(form).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void memberInfoCompletionJoinsTheChosenAssociation() throws Exception {
        // login on the store yields a token for user 1; both SPUtils and the intent carry it, so
        // the commit is sent as user 1.
        String token = server.store().login("1");
        SPUtils.saveString("token", token);
        MemberInfoPerfectActivity a = Robolectric.buildActivity(MemberInfoPerfectActivity.class, new Intent()
                .putExtra("currentUserId", "1").putExtra("token", token)).setup().get();
        type(a, R.id.name_et, "西湖茶业");
        type(a, R.id.contact_et, "张三");
        type(a, R.id.tel_et, "13800000001");
        click(a.findViewById(R.id.commit_btn));
        // Committing before an area is picked stops at the area check.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.address_et, AddressListActivity.class, 0);
        assertEquals("浙江", ((TextView) a.findViewById(R.id.address_et)).getText().toString());
        type(a, R.id.address_detail_et, "文三路1号");
        pick(a, R.id.category_et, CategoryListActivity.class, 1);
        assertEquals("贸易企业", ((TextView) a.findViewById(R.id.category_et)).getText().toString());
        // Association row 1 is the one whose name is saved after the commit and awaited below.
        pick(a, R.id.association_name_et, AssociationListActivity.class, 1);
        click(a.findViewById(R.id.commit_btn));
        TestServer.await(() -> "宁波服装协会".equals(SPUtils.getString("associationName", null)));
        JsonObject user = server.store().find("users", "id", "1");
        assertEquals("西湖茶业", user.get("unitName").getAsString());
        // mc2 and 33 are the ids behind category row 1 and area row 0 picked above.
        assertEquals("mc2", user.get("categoryId").getAsString());
        assertEquals("33", user.get("areaId").getAsString());
        assertEquals("文三路1号", user.get("address").getAsString());
        assertEquals("张三", SPUtils.getString("currentUserName", null));
        assertEquals(MemberMainActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        // The checks fire in field order, each stopping the commit with its own toast: an empty
        // name first, then the contact, then the phone.
        MemberInfoPerfectActivity a = Robolectric.buildActivity(MemberInfoPerfectActivity.class).setup().get();
        click(a.findViewById(R.id.commit_btn));
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name_et, "西湖茶业");
        // Two spaces: the contact check treats a whitespace-only value as empty.
        type(a, R.id.contact_et, "  ");
        click(a.findViewById(R.id.commit_btn));
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(a, R.id.contact_et, "张三");
        // Seven digits fail the mobile-number check.
        type(a, R.id.tel_et, "1380000");
        click(a.findViewById(R.id.commit_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void associationIntroShowsTheAssociationAndShares() throws Exception {
        AssociationIntroActivity a = Robolectric.buildActivity(AssociationIntroActivity.class).setup().get();
        // The intro loads the association stored in SPUtils; its name and description fill in once
        // the answer arrives.
        TestServer.await(() -> "西湖区商会".equals(((TextView) a.findViewById(R.id.nameTv)).getText().toString()));
        assertEquals("西湖区企业的商会", ((TextView) a.findViewById(R.id.association_des)).getText().toString());
        shadowOf(a).clickMenuItem(R.id.action_edit);
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 2 of the share board is the platform asserted as the last recorded share.
        shadowOf(board).clickOnItem(2);
        assertEquals("WEIXIN", UMShareAPI.get(a).getShares().get(UMShareAPI.get(a).getShares().size() - 1).get("platform"));
    }

    @Test
    public void memberCategoriesAreListed() throws Exception {
        Memebercategory a = Robolectric.buildActivity(Memebercategory.class).setup().get();
        // Two member categories are listed, and the adapter items are the category names as
        // strings.
        TestServer.await(() -> list(a, R.id.list_view).getCount() == 2);
        assertEquals("生产企业", list(a, R.id.list_view).getItemAtPosition(0));
    }

    @Test
    public void contactsSearchFindsNamesThatContainTheKeywordAndOpensTheChat() throws Exception {
        MemberMainActivity home = memberHome();
        TestServer.await(() -> DBManager.getInstance(home).queryUserList().size() == 3);
        // A saved keyword prefills the search box and runs the search when the screen opens.
        SPUtils.saveString("contact_search_keywords", "李");
        SearchContactActivity a = Robolectric.buildActivity(SearchContactActivity.class).setup().get();
        assertEquals("李", ((EditText) a.findViewById(R.id.search_word_ET)).getText().toString());
        ListView rows = list(a, R.id.contacts_lv);
        assertEquals(2, rows.getCount()); // the header and 李四
        type(a, R.id.search_word_ET, "五");
        click(a.findViewById(R.id.search_btn));
        // The new keyword also gives the header plus one match; row 1 is user 3, and the keyword
        // is saved for the next visit.
        assertEquals(2, rows.getCount());
        rows.performItemClick(null, 1, 1);
        Intent chat = awaitStarted(a);
        // The chat screen is started with the matched user's id as extraUserId.
        assertEquals("3", chat.getStringExtra("extraUserId"));
        assertEquals("五", SPUtils.getString("contact_search_keywords", null));
    }
}
