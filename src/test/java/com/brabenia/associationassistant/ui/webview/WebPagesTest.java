/*
 * Robolectric tests for the two web pages: SingleWebViewActivity loads its "url" extra, takes its
 * "title" extra as the activity title and handles back through the WebView history before
 * finishing, and WebViewFragment loads its "url" argument. Each test reaches the page's mWebview
 * field and checks it through Robolectric's ShadowWebView.
 */
package com.brabenia.associationassistant.ui.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void singlePageShowsUrlAndBackStepsThroughHistory() {
        Intent intent = new Intent().putExtra("url", "http://www.portal.example/a").putExtra("title", "协会主页");
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mWebview);
        assertEquals("http://www.portal.example/a", web.getLastLoadedUrl());
        assertEquals("协会主页", activity.getTitle().toString());

        // The test builds the history itself. With two entries, the first back press goes back in
        // the page (one goBack call, and the activity stays open). That leaves one entry, so the
        // second back press finishes the activity.
        web.pushEntryToHistory("http://www.portal.example/a");
        web.pushEntryToHistory("http://www.portal.example/b"); // a link followed in the page
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentShowsItsUrlArgument() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.village-tours.example/scenic?areaId=3301");
        fragment.setArguments(bundle);
        // commitNow creates the fragment's view before returning, so mWebview exists when the
        // assertion reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("http://www.village-tours.example/scenic?areaId=3301", shadowOf(fragment.mWebview).getLastLoadedUrl());
    }
}
