/*
 * Robolectric tests drive the logged-in user's own screens against a TestServer rule. Each test
 * starts a screen, waits for its list to fill from the server, and reads text from rows built
 * through the adapter. It then clicks rows, buttons or dialogs and checks either the intent the
 * screen started or the records left in the server's store. Shared static helpers handle the
 * waiting, the row reads, the long-click-and-confirm step and the started-intent check, so the
 * tests stay short.
 */
package com.brabenia.associationassistant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.ui.association.list.MineAssociationListActivity;
import com.brabenia.associationassistant.ui.attention.AttentionDetailActivity;
import com.brabenia.associationassistant.ui.attention.AttentionsActivity;
import com.brabenia.associationassistant.ui.certificate.MyCertificatesActivity;
import com.brabenia.associationassistant.ui.certificate.SingleCertificate.SpaceImageDetailActivity;
import com.brabenia.associationassistant.ui.comment.list.CommentListActivity;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.consulting.MineConsultingActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.main.all_association.DownloadShareActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.ActivitysActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.PruductPhotoListActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.ScenicListActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.UserServiceActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.pay.CollectionOrPaymentActivity;
import com.brabenia.associationassistant.ui.photos.OnLinePhotosActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own TestServer, and its
     * store holds the collections that the screens read and change.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        // @Before runs ahead of each test, so the token for user "1" is saved and the user model
        // is marked logged in before any screen is built.
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
    }

    /** Runs what the clicks left queued, e.g. ButterKnife's re-enabling of clicks. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The list of a screen once its first page is in. */
    static ListView loaded(Activity activity) throws InterruptedException {
        // The wait needs at least one data row beyond the list's own header and footer views. With
        // one header and one footer, for example, it waits for a count of 3.
        ListView list = activity.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        return list;
    }

    static String text(ListView list, int position, int id) {
        // Builds a fresh row with a null convertView and reads the TextView with the given id.
        // Positions are those of list.getAdapter(), which count any header rows.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    static void longClickAndConfirm(ListView list, int position) {
        // Calls the long-click listener directly with a null view and an id of 0. The listener
        // must show its AlertDialog at once, because the positive button of the latest dialog is
        // pressed on the next line.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static Intent opened(Activity activity, Class<?> screen) {
        // getNextStartedActivity takes the next intent off the shadow's queue, so each call
        // returns a different intent. When none was started it returns null, and getComponent then
        // throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void attentionsOpenDetailThatTogglesAndCancel() throws Exception {
        AttentionsActivity attentions = Robolectric.setupActivity(AttentionsActivity.class);
        ListView list = loaded(attentions);
        assertEquals("李四", text(list, 0, R.id.name));
        // The click starts the detail screen, and building the detail from that same intent hands
        // it the row's extras.
        list.performItemClick(null, 0, 0);
        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class,
                opened(attentions, AttentionDetailActivity.class)).setup().get();
        ListView posts = loaded(detail);
        // Position 1 is read here, because the posts list's adapter positions include its header
        // rows.
        assertEquals("今年的新茶", text(posts, 1, android.R.id.text1));
        CheckBox attention = detail.findViewById(R.id.checkbox_attention);
        // The followed user starts out checked. Each click then flips the stored attention, and
        // the store count is awaited after each flip: first 0, then 1.
        assertTrue(attention.isChecked());
        attention.performClick();
        TestServer.await(() -> server.store().list("attentions").size() == 0);
        attention.performClick();
        TestServer.await(() -> server.store().list("attentions").size() == 1);
        // Back on the first list, confirming the long-click cancels the attention, and the store
        // empties again.
        longClickAndConfirm(list, 0);
        TestServer.await(() -> server.store().list("attentions").size() == 0);
    }

    @Test
    public void favouritesByTypeAndCancel() throws Exception {
        FavoritesAndHistroyActivity activity = Robolectric.setupActivity(FavoritesAndHistroyActivity.class);
        ListView list = loaded(activity);
        assertEquals("协会年会召开", text(list, 0, R.id.title_tv));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 reloads the list with another favourite type. The wait ends only once
        // row 0 holds the association entry.
        TestServer.await(() -> list.getAdapter().getItem(0) != null
                && "西湖区商会".equals(((FavortiesBean.ResultsBean) list.getAdapter().getItem(0)).getFavoriteClass().getName()));
        longClickAndConfirm(list, 0);
        // Only the association favourites must be gone, and the other types are not checked.
        TestServer.await(() -> server.store().where("favorites", f -> f.get("favoriteType").getAsString().equals("association")).isEmpty());
    }

    @Test
    public void commentReplyOpensItsDetail() throws Exception {
        CommentListActivity activity = Robolectric.setupActivity(CommentListActivity.class);
        ListView list = loaded(activity);
        assertEquals("李四：谢谢", text(list, 0, android.R.id.text1));
        list.performItemClick(null, 0, 0);
        // The reply row opens the comment detail with the comment's id "c2" as the "id" extra.
        assertEquals("c2", opened(activity, CommentDetail4ArticleActivity.class).getStringExtra("id"));
    }

    @Test
    public void certificatePictureZoomsAndSaves() throws Exception {
        MyCertificatesActivity activity = Robolectric.setupActivity(MyCertificatesActivity.class);
        ListView list = loaded(activity);
        assertEquals("会员证书", text(list, 0, R.id.name));
        // The click goes to the image inside a freshly built row, so that row view must carry its
        // own click listener.
        list.getAdapter().getView(0, null, list).findViewById(R.id.image).performClick();
        Intent intent = opened(activity, SpaceImageDetailActivity.class);
        SpaceImageDetailActivity image = Robolectric.buildActivity(SpaceImageDetailActivity.class, intent).setup().get();
        image.findViewById(R.id.save_btn).performClick();
        // Saving writes certificate.png into the external storage directory, and the wait polls
        // until that file exists.
        File saved = new File(Environment.getExternalStorageDirectory(), "certificate.png");
        TestServer.await(saved::exists);
        image.onBackPressed();
        TestServer.await(image::isFinishing);
    }

    @Test
    public void photosDeleteUploadAndSelectOne() throws Exception {
        OnLinePhotosActivity photos = Robolectric.setupActivity(OnLinePhotosActivity.class);
        ListView list = loaded(photos);
        assertEquals("茶园", text(list, 0, R.id.name));
        // Deleting one picture is expected to leave one of them in the store.
        longClickAndConfirm(list, 0);
        TestServer.await(() -> server.store().list("pictures").size() == 1);
        // Commit starts a picker. The test feeds back an OK result holding a content URI, and the
        // upload is then stored under the name "42".
        photos.findViewById(R.id.tv_commit).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/42")));
        TestServer.await(() -> server.store().find("pictures", "name", "42") != null);

        PruductPhotoListActivity select = Robolectric.setupActivity(PruductPhotoListActivity.class);
        ListView all = loaded(select);
        // Rows 0 and 1 are both clicked, yet the committed result holds only one path, that of row
        // 0.
        all.performItemClick(all.getAdapter().getView(0, null, all), 0, 0);
        all.performItemClick(all.getAdapter().getView(1, null, all), 1, 0);
        select.findViewById(R.id.tv_commit).performClick();
        ArrayList<String> chosen = shadowOf(select).getResultIntent().getStringArrayListExtra("photos");
        assertEquals(1, chosen.size());
        assertEquals(((PhotoModel) all.getAdapter().getItem(0)).getPath(), chosen.get(0));
    }

    @Test
    public void activityCardsOpenTheirPages() {
        ActivitysActivity activity = Robolectric.setupActivity(ActivitysActivity.class);
        activity.findViewById(R.id.linear_layout_free).performClick();
        // The free-product card opens a web page whose URL ends with the free-product order list
        // path.
        assertTrue(opened(activity, SingleWebViewActivity.class).getStringExtra("url").endsWith("/member/freeProduct/order/list"));
    }

    @Test
    public void downloadShareMessagesConsultingPaymentAssociationsAndScenic() throws Exception {
        DownloadShareActivity share = Robolectric.setupActivity(DownloadShareActivity.class);
        share.findViewById(R.id.btn_share).performClick();
        // Item 2 of the share chooser is clicked. The share API records each share, and the last
        // one must point at the download page.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        List<Map<String, String>> shares = UMShareAPI.get(share).getShares();
        assertTrue(shares.get(shares.size() - 1).get("url").endsWith("/app/download"));

        assertEquals("西湖区商会", text(loaded(Robolectric.setupActivity(MineAssociationListActivity.class)), 0, R.id.name));
        assertEquals("欢迎加入", text(loaded(Robolectric.setupActivity(SystemMessageActivity.class)), 0, R.id.title));

        UserServiceActivity service = Robolectric.setupActivity(UserServiceActivity.class);
        ListView services = loaded(service);
        // This adapter's items are plain strings.
        assertEquals("每日任务 今日谷种5颗", services.getAdapter().getItem(0));
        // Position 2 opens the wallet as a web page with its own title.
        services.performItemClick(null, 2, 0);
        assertEquals("我的钱包", opened(service, SingleWebViewActivity.class).getStringExtra("title"));

        MineConsultingActivity consulting = Robolectric.setupActivity(MineConsultingActivity.class);
        ((EditText) consulting.findViewById(R.id.et_title)).setText("如何入会");
        consulting.findViewById(R.id.btn_commit).performClick();
        // The screen finishes only after the submit, and the stored consultation must carry the
        // typed title.
        TestServer.await(consulting::isFinishing);
        assertEquals("如何入会", server.store().list("consultations").get(0).getAsJsonObject().get("title").getAsString());

        CollectionOrPaymentActivity pay = Robolectric.setupActivity(CollectionOrPaymentActivity.class);
        ((EditText) pay.findViewById(R.id.et_order)).setText("o1");
        pay.findViewById(R.id.btn_pay).performClick();
        TextView status = pay.findViewById(R.id.tv_status);
        // The status stays empty until payment ends. With no WeChat installed, the status reports
        // the order as unpaid.
        TestServer.await(() -> status.getText().length() > 0);
        assertEquals("未支付：请先安装微信", status.getText().toString());

        ScenicListActivity scenic = Robolectric.setupActivity(ScenicListActivity.class);
        assertEquals("龙井村", text(loaded(scenic), 0, R.id.name));
        ((EditText) scenic.findViewById(R.id.et_search)).setText("九溪");
        scenic.findViewById(R.id.tv_commit).performClick();
        Intent pick = opened(scenic, PruductPhotoListActivity.class);
        shadowOf(scenic).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photos",
                new ArrayList<>(java.util.Collections.singletonList("http://img.league-portal.example/hill.png"))));
        TestServer.await(() -> server.store().find("scenicSpots", "name", "九溪") != null);
    }
}
