/*
 * Tests the rules every Api call rests on, through the public Api methods and a Probe subscriber.
 * Each test starts one call and waits until the Probe sees either onNext or onError. A saved token
 * lets the server tie a call to user "1". An error envelope arrives at onError as an ApiException
 * carrying the server's message, and the base subscriber also shows that message as a toast. A
 * list call returns the store's current records, parsed into beans.
 */
package com.brabenia.associationassistant;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ApiException;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules every Api call rests on: the token it sends, the envelope it unwraps. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
    @Rule
    public TestServer server = new TestServer();

    /** A caller's subscriber that keeps what arrives. */
    static class Probe<T> extends BaseSubscriber<T> {
        T value;
        Throwable error;
        boolean done;

        @Override
        public void onNext(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            // The base handling still runs, and it shows the toast checked in the error test.
            super.onError(e);
            error = e;
            done = true;
        }
    }

    @Test
    public void afterLoginTheServerKnowsTheCaller() throws Exception {
        // Saved under the key the Api reads its token from, so the device below is tied to user
        // "1".
        SPUtils.saveString("token", server.store().login("1"));
        Probe<String> probe = new Probe<>();
        Api.getInstance().uptoken("device-1", "ANDROID", probe);
        TestServer.await(() -> probe.done);
        assertEquals("1", server.store().find("devices", "deviceId", "device-1").get("userId").getAsString());
    }

    @Test
    public void anErrorEnvelopeReachesOnErrorWithTheServersMessage() throws Exception {
        Probe<String> probe = new Probe<>();
        // An empty deviceId makes the server answer with an error envelope instead of data.
        Api.getInstance().uptoken("", "ANDROID", probe);
        TestServer.await(() -> probe.done);
        assertTrue(probe.error instanceof ApiException);
        assertEquals("缺少参数deviceId", probe.error.getMessage());
        assertEquals("缺少参数deviceId", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSplashListsComeFromTheServer() throws Exception {
        // The store's first category is renamed, to show that the list comes from the server and
        // not from the app.
        server.store().list("associationCategories").get(0).getAsJsonObject().addProperty("categoryName", "新分类");
        Probe<List<ArticleCategoryBean>> probe = new Probe<>();
        Api.getInstance().assCategoryList(probe);
        TestServer.await(() -> probe.done);
        // The store holds two categories, so two beans are expected, in the store's order.
        assertEquals(2, probe.value.size());
        assertEquals("新分类", probe.value.get(0).getCategoryName());
    }
}
