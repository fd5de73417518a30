package com.brabenia.associationassistant.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Shows a downloaded file (extras "path", "name") in a web view. (The served X5 SDK's document
 * reader, TbsReaderView, refuses to start: "Current SDK not support TbsReaderView".)
 */
public class DisplayFileActivity extends AppCompatActivity {
    WebView mWebview;

    public static void openDisplayFileActivity(Activity activity, String path, String name) {
        activity.startActivity(new Intent(activity, DisplayFileActivity.class).putExtra("path", path).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        mWebview = WebViewFragment.newWebView(this);
        mWebview.getSettings().setAllowFileAccess(true);
        setContentView(mWebview);
        mWebview.loadUrl(Uri.fromFile(new File(getIntent().getStringExtra("path"))).toString());
    }
}
