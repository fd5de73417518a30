/*
 * Robolectric test of writing an article across three screens, against the stub backend. The setup
 * screen offers only usable categories and checks the title. The edit screen collects a text
 * paragraph and an image paragraph from two sub-editors. Publishing stores HTML content together
 * with the area and the user. There is no real back stack here, so each started intent is built
 * into the next activity by hand and each result is passed back with receiveResult(), in the order
 * a user would go through the screens.
 */
package com.brabenia.associationassistant.ui.mine.articles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditImageActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditTextActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wq.photo.widget.PickConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ArticleWriteTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Logs user "1" in with a name, which the setup screen fills in as the author.
     */
    @Before
    public void login() {
        UserModel.getInstant().setLogin(true);
        UserModel.getInstant().setName("张三");
        SPUtils.saveString("token", server.store().login("1"));
    }

    @Test
    public void setupThenParagraphsThenPublish() throws Exception {
        // The usable category is added before the setup screen loads categories, and it is
        // expected to come first for a strategy article.
        server.store().list("articleCategories").add(JsonParser.parseString("{id:'c4',categoryName:'游玩攻略',isUsable:true}"));
        ArticleAddSetup1Activity setup = Robolectric.buildActivity(ArticleAddSetup1Activity.class,
                new Intent().putExtra("isStrategy", "true")).setup().get();
        Spinner category = setup.findViewById(R.id.spinner_category);
        // Categories arrive asynchronously and the adapter is set only then; idling the looper
        // lets the selection settle.
        TestServer.await(() -> category.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("游玩攻略", ((ArticleCategoryBean) category.getSelectedItem()).getCategoryName());
        for (int i = 0; i < category.getCount(); i++) { // only usable categories are offered
            assertTrue(((ArticleCategoryBean) category.getItemAtPosition(i)).isUsable());
        }
        assertEquals("张三", ((EditText) setup.findViewById(R.id.et_author)).getText().toString());

        ShadowActivity shadowSetup = shadowOf(setup);
        // With the title still empty, next only shows a toast and starts no screen.
        shadowSetup.clickMenuItem(R.id.next); // title too short
        assertEquals("标题长度不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowSetup.getNextStartedActivity());

        ((EditText) setup.findViewById(R.id.mEdit)).setText("西湖一日游");
        setup.findViewById(R.id.ll_area).performClick();
        Intent pick = shadowSetup.getNextStartedActivity();
        assertEquals(ScenicCitySelectActivity.class.getName(), pick.getComponent().getClassName());
        // Feeds back the city picker's OK result with area id 3301; that id is then forwarded to
        // the edit screen.
        shadowSetup.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("areaId", "3301").putExtra("areaName", "杭州"));
        assertEquals("杭州", ((TextView) setup.findViewById(R.id.tv_area)).getText().toString());
        shadowSetup.clickMenuItem(R.id.next);
        Intent next = shadowSetup.getNextStartedActivity();
        assertEquals("3301", next.getStringExtra("areaId"));
        // isStrategy arrives as the string "true" and is forwarded as a boolean extra.
        assertTrue(next.getBooleanExtra("isStrategy", false));

        ArticleDetailEditActivity edit = Robolectric.buildActivity(ArticleDetailEditActivity.class, next).setup().get();
        ShadowActivity shadowEdit = shadowOf(edit);
        shadowEdit.clickMenuItem(R.id.action_publish); // no paragraphs yet: refused, nothing stored
        // The refusal comes from the backend's answer, so the toast is awaited rather than read at
        // once.
        TestServer.await(() -> "缺少参数content".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store().find("articles", "title", "西湖一日游"));
        edit.findViewById(R.id.tv_add_text).performClick();
        Intent textIntent = shadowEdit.getNextStartedActivity();
        ArticleDetailEditTextActivity text = Robolectric.buildActivity(ArticleDetailEditTextActivity.class, textIntent).setup().get();
        ((EditText) text.findViewById(R.id.et_text)).setText("断桥<残雪>");
        shadowOf(text).clickMenuItem(R.id.action_share);
        // The text editor's result code and intent are given to the edit screen as the answer to
        // textIntent; the angle brackets stay raw in the view.
        shadowEdit.receiveResult(textIntent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        assertEquals("断桥<残雪>", ((TextView) edit.findViewById(R.id.tv_text)).getText().toString());

        edit.findViewById(R.id.tv_add_image).performClick();
        Intent imageIntent = shadowEdit.getNextStartedActivity();
        ArticleDetailEditImageActivity image = Robolectric.buildActivity(ArticleDetailEditImageActivity.class, imageIntent).setup().get();
        image.findViewById(R.id.iv_content).performClick(); // the photo picker
        Intent picker = shadowOf(image).getNextStartedActivity();
        // The picker answers with the chosen paths in the "data" string list, here a single local
        // path.
        shadowOf(image).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("data", new ArrayList<>(Collections.singletonList("/sdcard/DCIM/lake.jpg"))));
        shadowOf(image).clickMenuItem(R.id.action_share);
        shadowEdit.receiveResult(imageIntent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());

        shadowEdit.clickMenuItem(R.id.action_publish);
        // Publishing goes through the backend, and the edit screen finishes once it is done.
        TestServer.await(edit::isFinishing);
        JsonObject stored = server.store().find("articles", "title", "西湖一日游");
        // Text paragraphs are HTML-escaped and wrapped in p tags, and image paragraphs become img
        // tags with their path, in the order they were added.
        assertEquals("<p>断桥&lt;残雪&gt;</p><img src=\"/sdcard/DCIM/lake.jpg\"/>", stored.get("content").getAsString());
        assertEquals("3301", stored.get("areaId").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
    }
}
