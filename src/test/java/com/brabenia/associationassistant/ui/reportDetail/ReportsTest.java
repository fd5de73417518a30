/*
 * Checks the report centre list and the report page under Robolectric against a TestServer rule.
 * The list test waits for the loaded rows and checks that a row click opens the report page with
 * that report's id. The page test logs user "1" in, then drives the page's WebView through its
 * shadow. It checks the loaded URL and Authorization header, how the WebViewClient routes video,
 * scenic and portal links, and how it answers HTTP auth requests. It also checks the "Android"
 * JavaScript interface that downloads and shows a document file, and the favourite menu item,
 * confirmed in the store.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.DisplayFileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void theReportCentreListsReportsAndARowOpensIt() throws Exception {
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        // With the footer last, positions 0 and 1 hold the two reports, so position 1 is the
        // report with id r2, as the click below checks.
        TestServer.await(() -> list.listView.getAdapter().getCount() == 3); // 2 reports, footer
        assertEquals("2019年杭州会展业报告", ((TextView) list.listView.getAdapter().getView(1, null, list.listView)).getText().toString());
        list.listView.performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r2", detail.getStringExtra("id"));
    }

    @Test
    public void theReportPageLinksDownloadsItsFileAndIsFavourited() throws Exception {
        UserModel.getInstant().setLogin(true);
        String token = server.store().login("1");
        SPUtils.saveString("token", token);
        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, new Intent().putExtra("id", "r1")).setup().get();
        // getView returns the page's WebView itself, whose shadow records loads, extra headers,
        // the client and the JavaScript interfaces.
        WebView page = (WebView) report.mWebView.getView();
        ShadowWebView shadowPage = shadowOf(page);
        // The report id r1 forms the page path and the query adds isApp=true and appName=sxhl; the
        // login token travels with that load in the Authorization header.
        assertEquals("http://www.portal.example/industry/r1.html?isApp=true&appName=sxhl", shadowPage.getLastLoadedUrl());
        assertEquals(token, shadowPage.getLastAdditionalHttpHeaders().get("Authorization"));

        ShadowActivity shadowReport = shadowOf(report);
        // Video links are taken over: true is returned and the video screen opens with the file
        // name minus .html as its id, v1 here. Scenic links take the spotId query value instead.
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "http://www.videoportal.example/video/v1.html"));
        Intent video = shadowReport.getNextStartedActivity();
        assertEquals(VideoDetailV2Activity.class.getName(), video.getComponent().getClassName());
        assertEquals("v1", video.getStringExtra("id"));
        shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "http://www.portal.example/scenic/spot?spotId=s1");
        Intent scenic = shadowReport.getNextStartedActivity();
        assertEquals(ScenicDetailActivity.class.getName(), scenic.getComponent().getClassName());
        assertEquals("s1", scenic.getStringExtra("id"));
        // The https forms of both link kinds route the same way as their http forms.
        shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "https://www.videoportal.example/video/v2.html");
        assertEquals("v2", shadowReport.getNextStartedActivity().getStringExtra("id"));
        shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "https://www.portal.example/scenic/spot?spotId=s2");
        assertEquals("s2", shadowReport.getNextStartedActivity().getStringExtra("id"));
        // the token goes only to the portal's hosts, HTTP auth only to the page's own host
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "http://news.portal.example/n1.html"));
        assertEquals(token, shadowPage.getLastAdditionalHttpHeaders().get("Authorization"));
        // This URL names the portal only in its path and its host is other.example. False is
        // returned, the WebView loads it itself, and the last URL loaded through the shadow stays
        // the news page.
        assertFalse(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "http://other.example/portal.example/n1.html"));
        assertEquals("http://news.portal.example/n1.html", shadowPage.getLastLoadedUrl());
        StringBuilder auth = new StringBuilder();
        // Records each answer in order: the user name on proceed, "cancel" on cancel.
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override public void proceed(String user, String password) { auth.append(user).append(' '); }
            @Override public void cancel() { auth.append("cancel "); }
        };
        shadowPage.getWebViewClient().onReceivedHttpAuthRequest(page, handler, "other.example", "r");
        shadowPage.getWebViewClient().onReceivedHttpAuthRequest(page, handler, "www.portal.example", "r");
        assertEquals("cancel test.com ", auth.toString());

        ReportDetailActivity.JsInteration js = (ReportDetailActivity.JsInteration) shadowPage.getJavascriptInterface("Android");
        js.openReportV2("../outside.txt"); // only files of the Documents folder
        assertNull(ShadowToast.getLatestToast());
        // A plain file name is accepted. The test waits for the AlertDialog the page shows,
        // confirms it with the positive button, then drains the main looper so the file screen
        // gets started.
        js.openReportV2("tea-report.txt");
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent display = shadowReport.getNextStartedActivity();
        assertEquals(DisplayFileActivity.class.getName(), display.getComponent().getClassName());
        // The path extra names the downloaded copy; read as UTF-8, its content must match the
        // document on the server.
        File file = new File(display.getStringExtra("path"));
        assertEquals("2019年浙江茶叶产量与出口概况", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        DisplayFileActivity shown = Robolectric.buildActivity(DisplayFileActivity.class, display).setup().get();
        assertEquals("tea-report.txt", shown.getTitle().toString());
        WebView shownPage = (WebView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file://" + file.getPath(), shadowOf(shownPage).getLastLoadedUrl());

        shadowReport.clickMenuItem(com.brabenia.associationassistant.R.id.action_favortie);
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one favourite record points at r1 through favoriteClass.id, so the menu item
        // added it once.
        assertEquals(1, server.store().where("favorites", f -> f.getAsJsonObject("favoriteClass").get("id").getAsString().equals("r1")).size());
    }
}
