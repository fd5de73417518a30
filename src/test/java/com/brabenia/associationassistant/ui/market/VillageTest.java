/*
 * Robolectric tests of the village screens against the stub backend. The rural category list opens
 * the claim list for the tapped service type. The claim list shows the type and its villages and
 * marks one as claimed by the logged-in user. TownsClaimSortAdapter is also driven directly to
 * check its footer with a null list and a row holder reused past rank twenty. text() lays the
 * RecyclerView out at a fixed size before reading a row, because holders exist only for positions
 * that have been laid out.
 */
package com.brabenia.associationassistant.ui.market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Villages: the rural service types, claiming, voting and the Belt-and-Road tabs, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class VillageTest {
    @Rule
    public TestServer server = new TestServer();

    /** The text of the row's view (laid out first, as a frame would). */
    public static String text(RecyclerView list, int position, int id) {
        // An exact 1080 x 4000 measure and layout make the RecyclerView bind rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position that was not laid out gives no holder, and an id missing from the row gives
        // no view; either way null is returned instead of an exception, so await can keep
        // retrying.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView view = row == null ? null : row.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Looks up the backend's villages collection by its domain field.
     */
    static JsonObject village(TestServer server, String domain) {
        return server.store().find("villages", "domain", domain);
    }

    @Test
    public void ruralCategoriesListTheServiceTypesAndOpenTheClaimListOfOne() throws Exception {
        Activity a = Robolectric.buildActivity(RuralCategoryListActivity.class).setup().get();
        // The list is looked up on every check because it does not exist until the types arrive;
        // the array carries it out of the lambda.
        ListView[] list = new ListView[1]; // the list is made when the types arrive
        TestServer.await(() -> (list[0] = a.findViewById(android.R.id.list)) != null && list[0].getCount() == 2);
        // Position 1 is the second type; its name and id are passed as extras to the claim list.
        shadowOf(list[0]).performItemClick(1);
        Intent claims = shadowOf(a).getNextStartedActivity();
        assertEquals(RuralClaimListActivity.class.getName(), claims.getComponent().getClassName());
        assertEquals("民宿", claims.getStringExtra("serviceName"));
        assertEquals("st2", claims.getStringExtra("serviceTypeId"));
    }

    @Test
    public void claimListShowsTheTypesVillagesAndClaimsOneForTheUser() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        // Both the backend token and the isLogin flag are set, because claiming needs a logged-in
        // user.
        SPUtils.saveBoolean("isLogin", true);
        Activity a = Robolectric.buildActivity(RuralClaimListActivity.class, new Intent()
                .putExtra("serviceName", "民宿").putExtra("serviceTypeId", "st2")).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Position 1 holds the service type and positions 2 and 3 hold the two villages, out of 5
        // items in all.
        TestServer.await(() -> "龙井村".equals(text(list, 2, R.id.tv_name)));
        assertEquals("高淳老街", text(list, 3, R.id.tv_name));
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("民宿", text(list, 1, R.id.tv_category));
        assertEquals("未认领", text(list, 2, R.id.tv_vote));

        // Tapping the vote view of row 2 claims that village; the row then names the claimer, and
        // the backend record for domain longjing stores the name.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_vote).performClick();
        TestServer.await(() -> "已认领".equals(text(list, 2, R.id.tv_vote)));
        assertEquals("认领人:张三", text(list, 2, R.id.tv_ticket_icon));
        assertEquals("张三", village(server, "longjing").get("receiveName").getAsString());
    }

    /** With no list (a null page) the footer says there is no more, as the voting list's does. */
    @Test
    public void claimFooterWithNoList() {
        TownsClaimSortAdapter adapter = new TownsClaimSortAdapter(RuntimeEnvironment.getApplication());
        // Even with a null list the footer must bind; view type 3 gives the footer holder, which
        // is bound at position 2.
        adapter.setBeanList(null);
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 3);
        adapter.onBindViewHolder(footer, 2);
        assertEquals("没有更多数据了", ((TextView) footer.itemView.findViewById(R.id.tips)).getText().toString());
    }

    /** A row holder reused past the twentieth rank drops the crown of the first two. */
    @Test
    public void reusedClaimRowBelowTheTopTwoHasNoCrown() {
        TownsClaimSortAdapter adapter = new TownsClaimSortAdapter(RuntimeEnvironment.getApplication());
        // nCopies puts the same empty bean at all 25 positions, so only the position differs
        // between the two binds.
        adapter.setBeanList(new ArrayList<>(Collections.nCopies(25, new AssociationBean())));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        // Binding position 2 and then position 22 to the same holder checks that the later bind
        // removes the top drawable set by the earlier one.
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 22);
        assertNull(((TextView) row.itemView.findViewById(R.id.tv_crown)).getCompoundDrawables()[1]);
    }
}
