/*
 * Exercises the village voting list, a TownsListFragment hosted in FragmentBaseActivity by its
 * class name, with app.name set to "py" around every test. Rows are read by adapter position: row
 * 1 carries the category filter, and rows from 2 on are villages ranked by votes, the first two
 * with a crown. The tests cover a vote checked against the store's count and the share page that
 * follows it, leaving the screen during that wait, and crown clearing on a reused row. They also
 * cover reloading through the service-type and area menu, opening the list for one service type,
 * and the login and daily-limit refusals.
 */
package com.brabenia.associationassistant.ui.towns;

import static com.brabenia.associationassistant.ui.market.VillageTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.base.FragmentBaseActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.plugins.RxJavaHooks;

/** The village voting list (py flavour), hosted by name as the program hosts fragments. */
@RunWith(RobolectricTestRunner.class)
public class VillageVoteTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void py() {
        System.setProperty("app.name", "py");
    }

    @After
    public void sxhl() {
        System.clearProperty("app.name");
    }

    /**
     * Builds the host with the fragment's class name and the serviceName and ruralType extras,
     * where null puts a null extra. It then waits until row 2 has a name, meaning the first page
     * of villages is bound.
     */
    private static RecyclerView votingList(String serviceName, String ruralType) throws InterruptedException {
        Activity a = Robolectric.buildActivity(FragmentBaseActivity.class, new Intent().putExtra("fragmentName",
                TownsListFragment.class.getName()).putExtra("serviceName", serviceName).putExtra("ruralType", ruralType)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        TestServer.await(() -> text(list, 2, R.id.tv_name) != null);
        return list;
    }

    /**
     * Logs in through saved preferences only: the store's token for user "1" and the isLogin flag.
     */
    private void login() {
        SPUtils.saveString("token", server.store().login("1"));
        SPUtils.saveBoolean("isLogin", true);
    }

    /**
     * Reads the village's voteTimes straight from the store record with the matching domain, so
     * the count is checked on the server side rather than in the row.
     */
    private int votes(String domain) {
        return server.store().find("villages", "domain", domain).get("voteTimes").getAsInt();
    }

    private static void vote(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_vote).performClick();
    }

    /**
     * Returns the top compound drawable of the crown label; null means the row shows no crown.
     */
    private static Object crown(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_crown)).getCompoundDrawables()[1];
    }

    @Test
    public void villagesRankedByVotesAndAVoteCountsThenTheSharePageOpens() throws Exception {
        login();
        RecyclerView list = votingList(null, null);
        // Row 2 is rank 1 and row 3 is rank 2, both crowned; row 4 is rank 3 and has no crown.
        assertEquals("龙井村", text(list, 2, R.id.tv_name));
        assertEquals("梅家坞村", text(list, 3, R.id.tv_name));
        assertEquals("全部", text(list, 1, R.id.tv_category));
        assertNotNull(crown(list, 3));
        assertNull(crown(list, 4));

        // Voting for row 3, meijiawu, raises its stored count by one. The dialog stays shown until
        // the share page has been started, and idling the main looper then dismisses it.
        vote(list, 3);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(31, votes("meijiawu"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Activity host = (Activity) list.getContext();
        TestServer.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), share.getComponent().getClassName());
        // The share URL ends with the village's domain, the same key votes() looks the record up
        // by.
        assertEquals("http://www.village-vote.example/village/vote/share/meijiawu", share.getStringExtra("url"));
    }

    /** Leaving the list before the vote's share page opens: the page stays shut and nothing fails. */
    @Test
    public void leavingWithinThreeSecondsOfAVote() throws Exception {
        login();
        ActivityController<FragmentBaseActivity> host = Robolectric.buildActivity(FragmentBaseActivity.class,
                new Intent().putExtra("fragmentName", TownsListFragment.class.getName())).setup();
        RecyclerView list = host.get().findViewById(R.id.recycler_view);
        TestServer.await(() -> text(list, 2, R.id.tv_name) != null);
        vote(list, 2);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        // The host is torn down while the vote's dialog is up, before the share page is due.
        host.pause().stop().destroy();
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        // RxJava errors from here on are collected rather than thrown, so a late callback against
        // the destroyed screen appears as an entry in crashes.
        RxJavaHooks.setOnError(crashes::add);
        try {
            // 3.5 seconds outlasts the three-second wait named in the test; the idle then runs
            // whatever that wait posted.
            Thread.sleep(3500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), crashes);
            assertNull(shadowOf(host.get()).getNextStartedActivity());
        } finally {
            // Reset in finally so the error hook does not carry into later tests, even when an
            // assertion fails.
            RxJavaHooks.reset();
        }
    }

    /** A row holder reused past the twentieth rank drops the crown of the first two. */
    @Test
    public void reusedRowBelowTheTopTwoHasNoCrown() {
        // Using the adapter alone, with 25 empty beans, tests row binding apart from any server
        // data.
        TownsSortAdapter adapter = new TownsSortAdapter(RuntimeEnvironment.getApplication());
        adapter.setBeanList(new ArrayList<>(Collections.nCopies(25, new AssociationBean())));
        // The holder is created with view type 2 and bound first at position 2, rank 1, which sets
        // a crown. It is then bound at position 22, rank 21, where the top drawable must be gone
        // again.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 22);
        assertNull(((TextView) row.itemView.findViewById(R.id.tv_crown)).getCompoundDrawables()[1]);
    }

    /** The serviceName argument labels the filter; a service type, then an area, chosen in the menu reload the list with them. */
    @Test
    public void filtersReloadTheListWithServiceTypeAndArea() throws Exception {
        // Seeds the cached service types and hot areas the filter menu offers; the assertions
        // below show that type choice 1 is 民宿, whose id is st2.
        ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).put("townImpressionServiceType",
                "[{serviceType:{id:'st1',serviceName:'农家乐'}},{serviceType:{id:'st2',serviceName:'民宿'}}]");
        ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).put("hotAreaModels", "[{id:'3301',areaName:'杭州'}]");
        RecyclerView list = votingList("农家乐", null);
        assertEquals("农家乐", text(list, 1, R.id.tv_category));
        SelectMenuView menu = ((Activity) list.getContext()).findViewById(R.id.select_menu_view);
        // The menu's second child is the ListView shared by both dropdowns, so the same view is
        // clicked to pick a type and to pick an area.
        ListView choices = (ListView) menu.getChildAt(1);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_category).performClick();
        shadowOf(choices).performItemClick(1);
        // Choosing 民宿 reloads the list, which settles at 5 adapter items with 高淳老街 at row 3;
        // picking area 1 then narrows it to 4 items.
        TestServer.await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("高淳老街", text(list, 3, R.id.tv_name));
        assertEquals("民宿", menu.mSortText.getText().toString());

        menu.mSubjectView.performClick();
        shadowOf(choices).performItemClick(1);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("龙井村", text(list, 2, R.id.tv_name));
    }

    /** Opened for a service type, the first page holds that type's villages only. */
    @Test
    public void listOpenedForAServiceTypeShowsThatType() throws Exception {
        RecyclerView list = votingList("民宿", "st2");
        assertEquals("民宿", text(list, 1, R.id.tv_category));
        assertEquals("龙井村", text(list, 2, R.id.tv_name));
        assertEquals("高淳老街", text(list, 3, R.id.tv_name));
        // Drains main-looper work left by the load before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voteAsksForLoginAndStopsAtTheDailyLimit() throws Exception {
        RecyclerView list = votingList(null, null);
        vote(list, 2);
        assertEquals("您还没有登录，请先登录", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

        login();
        // Five vote records for user 1, dated today in ISO form, use up the day. The next vote is
        // refused with a toast, and longjing's stored count stays at 42, so neither attempt
        // counted.
        for (int i = 0; i < 5; i++) {
            JsonObject used = new JsonObject();
            used.addProperty("userId", "1");
            used.addProperty("day", LocalDate.now().toString());
            server.store().list("villageVotes").add(used);
        }
        vote(list, 2);
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("您今天的投票已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(42, votes("longjing"));
    }
}
