/*
 * Drives the my-articles screens under Robolectric against a TestServer rule whose store the tests
 * seed and then inspect. The screens covered are the paged article list with its delete, open, add
 * and drafts actions, the detail screen opened from that list, and a draft saved from the editor
 * and then deleted from the drafts list. Before each test the user is marked logged in and the
 * token the store issues for user "1" is saved, so the screens' calls run as that user. Each
 * screen is built with setup(), and awaitCalls or TestServer.await holds the test until the
 * screen's loads settle before any assertion reads an adapter.
 */
package com.brabenia.associationassistant.ui.mine.articles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;

import androidx.appcompat.widget.Toolbar;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineArticlesTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        // Runs before each test body, so both the login flag and the token are in place before any
        // screen is built.
        UserModel.getInstant().setLogin(true);
        SPUtils.saveString("token", server.store().login("1"));
    }

    /** Waits until every call the screen made has answered (their waiting dialogs are gone). */
    private static void awaitCalls() throws InterruptedException {
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * Builds a fresh row view through the adapter, clicks its delete control, then confirms with
     * the positive button of the newest alert dialog. Callers follow it with awaitCalls before
     * checking the count or the store.
     */
    private static void confirmDelete(ListAdapter adapter, int row) {
        adapter.getView(row, null, null).findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myArticlesPageOnDeleteAndOpen() throws Exception {
        // Adds m1 to m20 for user 1, titled 文章1 to 文章20. The assertions below show 20 rows per
        // page, so page 1 holds m20 down to m1, page 2 adds only the seed article, and the count
        // goes from 20 to 21.
        for (int i = 1; i <= 20; i++) { // with the seed's one: 21
            JsonObject article = new JsonObject();
            article.addProperty("id", "m" + i);
            article.addProperty("userId", "1");
            article.addProperty("title", "文章" + i);
            server.store().list("articles").add(article);
        }
        MineArticleListActivity activity = Robolectric.buildActivity(MineArticleListActivity.class).setup().get();
        awaitCalls();
        assertEquals(20, activity.getAdapter().getCount());
        assertEquals("文章20", activity.getAdapter().getItem(0).getTitle()); // newest first
        activity.getMListView().activateMoreRefresh(); // scrolled to the end: page 2 is appended
        awaitCalls();
        assertEquals(21, activity.getAdapter().getCount());
        assertEquals("茶农补贴新规读后", activity.getAdapter().getItem(20).getTitle());

        // Deleting row 0 removes m20, the newest article. The count falls back to 20 and row 0
        // becomes m19, which the item click below opens.
        confirmDelete(activity.getAdapter(), 0);
        awaitCalls();
        assertEquals(20, activity.getAdapter().getCount());
        assertNull(server.store().find("articles", "id", "m20"));

        // A null view at position 0 is enough to reach the list's item listener; the started
        // intent carries the article id as the "id" extra.
        activity.getMListView().performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m19", detail.getStringExtra("id"));
        activity.findViewById(R.id.tv_add_article).performClick();
        assertEquals(ArticleAddSetup1Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The menu item with id action_add leads to the drafts screen; the add button above is
        // what opens the first add step.
        shadowOf(activity).clickMenuItem(R.id.action_add);
        assertEquals(MineArticleDraftsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the view tree depth first and collects each Toolbar whose isShown is true. A bar that
     * is hidden, or sits under a hidden parent, is not counted.
     */
    private static void bars(View view, List<Toolbar> found) {
        if (view instanceof Toolbar && view.isShown()) found.add((Toolbar) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bars(((ViewGroup) view).getChildAt(i), found);
    }

    /** An article opened from my articles shows one bar: its title, the share item, and a back arrow that closes it. */
    @Test
    public void anOpenedArticleShowsOneBar() throws Exception {
        MineArticleListActivity list = Robolectric.buildActivity(MineArticleListActivity.class).setup().get();
        awaitCalls();
        list.getMListView().performItemClick(null, 0, 0);
        // Builds the detail screen from the very intent the list started, so it receives the same
        // extras it gets in the app.
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs pending main-looper tasks before the view tree is searched, so work the screen
        // posted during setup is done.
        ShadowLooper.idleMainLooper();
        List<Toolbar> bars = new ArrayList<>();
        bars(a.getWindow().getDecorView(), bars);
        assertEquals(1, bars.size());
        Toolbar bar = bars.get(0);
        assertEquals("新闻详情", bar.getTitle().toString());
        assertEquals("分享", bar.getMenu().findItem(R.id.action_edit).getTitle().toString());
        // Clicks every ImageButton child of the bar; the navigation arrow is one of them, and its
        // click is expected to finish the screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick(); // the back arrow
        }
        assertTrue(a.isFinishing());
        // Drains tasks posted while the screen was finishing before the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSavedDraftIsListedAndDeleted() throws Exception {
        // The "data" extra becomes the draft's title, as the drafts row asserted below shows.
        // Author, area and category are passed as the editor receives them.
        Intent intent = new Intent().putExtra("data", "草稿一篇").putExtra("author", "张三").putExtra("areaId", "3301")
                .putExtra("categoryId", "c1");
        ArticleDetailEditActivity edit = Robolectric.buildActivity(ArticleDetailEditActivity.class, intent).setup().get();
        // Adds one text paragraph, keyed by REQUEST_TEXT, so the draft has body content.
        edit.getParagraphs().add(new kotlin.Pair<>(ArticleDetailEditActivity.REQUEST_TEXT, "未完"));
        shadowOf(edit).clickMenuItem(R.id.action_draft);
        // The editor finishes once the draft is saved, so the test waits on isFinishing instead of
        // on dialogs.
        TestServer.await(edit::isFinishing);
        assertNull(server.store().find("articles", "title", "草稿一篇")); // not published

        MineArticleDraftsActivity drafts = Robolectric.buildActivity(MineArticleDraftsActivity.class).setup().get();
        awaitCalls();
        ArticleDetailModelV2 draft = drafts.getAdapter().getItem(0);
        assertEquals("草稿一篇", draft.getTitle());
        confirmDelete(drafts.getAdapter(), 0);
        awaitCalls();
        // One row remains after the delete, so the list held the new draft plus one other.
        assertEquals(1, drafts.getAdapter().getCount());
        assertNull(server.store().find("articleDrafts", "id", draft.getId()));
    }
}
