package com.brabenia.associationassistant.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the web page of argument "url" inside its host; the host steps back through mWebview.
 */
public class WebViewFragment extends Fragment {
    public WebView mWebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebview = newWebView(getContext());
        mWebview.loadUrl(getArguments().getString("url"));
        return mWebview;
    }

    /** A web view with scripts on that opens the page's links in itself. */
    static WebView newWebView(Context context) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }
}
