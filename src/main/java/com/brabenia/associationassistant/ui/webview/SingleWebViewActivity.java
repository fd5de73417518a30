package com.brabenia.associationassistant.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page (extra "url", optional "title"); back steps through the page's history
 * before it closes the screen.
 */
public class SingleWebViewActivity extends AppCompatActivity {
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebview = WebViewFragment.newWebView(this);
        setContentView(mWebview);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        mWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
