/*
 * Shows a report page in a WebView and bridges it to native screens and file handling. onCreate
 * reads the report extras, shows a loading dialog, and asks Api.reportDetail for fresher share
 * data (image address, title). It then configures the WebView, exposes JsInteration to the page as
 * "Android", and loads the report page with an Authorization header. The WebViewClient sends video
 * and scenic links to native activities and hands non-http schemes to the system. It also reloads
 * links on the app's own domains with the header when the user is logged in but lacks a USER_TOKEN
 * cookie. Page script calls openReportV2 to download a document if needed and offer to open it.
 * The menu shares or favourites the report, and onDestroy destroys the WebView.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.FileUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.OpenFile;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.DisplayFileActivity;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReportDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String title;
    private String subTitle;
    private String id;
    private String imgUrl;
    private String fileName;
    /**
     * Holds the loading spinner from onCreate; onPageFinished and the handler dismiss it.
     */
    ProgressDialog dialog = null;

    /**
     * On any message, dismisses the dialog and asks whether to open fileName from the app's
     * external Documents directory; opening happens only on API 19 and above.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dialog.dismiss();

            new AlertDialog.Builder(ReportDetailActivity.this).setTitle("打开文件？")
                    .setMessage("下载完成，是否需要打开报告？")

                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // 判断系统大于19。
                            OpenFile openFile = new OpenFile(ReportDetailActivity.this, App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + fileName);
                            openFile.openFile();
                        }
                    })
                    .setNegativeButton("取消", null).create().show();
        }
    };

    void setFileName() {
        String[] strings = imgUrl.split("/");
        if (strings.length > 3) {
            fileName = strings[3];
        } else {
            fileName = imgUrl;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        // Cancelable, so the back key can close the spinner before the page finishes.
        dialog = ProgressDialog.show(this, "", "数据加载中....");
        dialog.setCancelable(true);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        subTitle = getIntent().getStringExtra("subTitle");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // The imgUrl extra may be absent; setFileName calls split on it, so it needs this guard.
        if (imgUrl != null) {
            setFileName();
        }

        // Runs asynchronously. On success it overwrites the share fields, and the subtitle becomes
        // the title; errors are ignored, so the values from the intent extras stay.
        Api.getInstance().reportDetail(id).subscribe(s -> {
            imgUrl = s.getCompletePath();
            title = s.getTitle();
            subTitle = title;
            setFileName();
        }, e -> {
        });
        setTitle("报告详情");
        setToolbar();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        // Appends " #", the app name and "#334" to the default user agent.
        settings.setUserAgentString(settings.getUserAgentString() + " #" + Const.getAppName() + "#334");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // 设置缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Page script can reach JsInteration as window.Android; only methods marked
        // @JavascriptInterface, here openReportV2, can be called from the page.
        mWebView.addJavascriptInterface(new JsInteration(this), "Android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // 重新设置HTTP验证的“用户名/密码”，固定的用户名/密码只交给报告页自己的主机，其他主机取消
                if ("www.portal.example".equals(host)) {
                    handler.proceed("test.com", "mypassword");
                } else {
                    handler.cancel();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
                // Copies the cookies the WebView holds for this page to the API domain through
                // CookieUtils.syncCookie, so API calls can carry the page's session.
                String cookies = CookieManager.getInstance().getCookie(url);
                CookieUtils.syncCookie("http://apis.portal.example/", cookies);//将cookies同步
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Returning null from both overloads lets the WebView fetch every resource itself;
                // the string overload serves older API levels.
                return null;
            }

            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                ML.e("========", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (url.contains("/video/") && url.endsWith(".html")) {
                        String newUrl = url.replaceAll("(^https?://.*/|.html$)","");
                        if(newUrl==null){
                            return false;
                        }
                        Intent it=new Intent(ReportDetailActivity.this,VideoDetailV2Activity.class);
                        it.putExtra("id",newUrl);
                        startActivity(it);
                        return true;
                    }else if (url.contains("/scenic/spot?spotId=")){
                        String newUrl = url.replaceAll("(^https?://.*/?spotId=)","");
                        if(newUrl==null){
                            return false;
                        }
                        Intent intent = new Intent(ReportDetailActivity.this.getApplication(), ScenicDetailActivity.class);
                        intent.putExtra("id", newUrl);
                        startActivity(intent);
                        return true;
                    }
                }
                // Schemes other than http, such as tel: or mailto:, go to whatever app handles
                // ACTION_VIEW. When no app does, the exception is swallowed, and true is returned
                // either way so the WebView never tries to load them.
                if (!url.startsWith("http")) {
                    try {
                        // 以下固定写法
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        ReportDetailActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Do nothing
                    }
                    return true;
                }
                // 加载的地址是我们指定的地址处理逻辑的url
                if (UserModel.getInstant().isLogin() &&
                        (isHostOf(url, "portal.example") || isHostOf(url, "partner.example")) &&
                        TextUtils.isEmpty(CookieUtils.getCookie(url, "USER_TOKEN"))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Authorization", UserModel.getInstant().getAuther());
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return false;
            }
        });


        // The initial page is built from the report id with isApp=true and the app name; loadUrl
        // adds the Authorization header.
        loadUrl("http://www.portal.example/industry/" + id + ".html?isApp=true&appName=" + Const.getAppName());
        // 初始化ProgressDialog
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            // 设置数字显示格式为 "%1d KB/%2d "
            dialog.setProgressNumberFormat("%1d KB/%2d ");
            // 设置ProgressDialog 标题
            dialog.setTitle("下载");
            // 设置ProgressDialog 提示信息
            dialog.setMessage("正在下载，请稍后...");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //水平进度条
            // 设置ProgressDialog 是否可以按退回键取消
            dialog.setCancelable(true);
            // 设置ProgressDialog 的一个Button
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    });
            dialog.setMax(100);
            dialog.setProgress(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources once the activity is gone.
        mWebView.destroy();
    }

    public class JsInteration {
        /**
         * Used as the owner of the dialogs and as the launch context for DisplayFileActivity.
         */
        Activity activity;
        public JsInteration(Activity activity) {
            this.activity=activity;
        }
        @JavascriptInterface
        public void openReportV2(String fileName){
            // Names that are null, or that resolve outside the Documents directory, are ignored
            // before any download or open.
            if(fileName==null||!isInDocumentsDir(fileName)){
                return;
            }
            if(!FileUtils.isExistence(fileName)){
                Toast.makeText(getApplicationContext(),"下载文件",Toast.LENGTH_SHORT).show();
                // The dialog is shown only from onCompleted, after the download ends; individual
                // items passed to onNext are ignored.
                DownloadApi.getInstance().downloadFileWithDynamicUrlAsync(fileName, new BaseSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Ts.showShortTime("下载完成");
                        showReportDialog(fileName);
                    }

                    @Override
                    public void onNext(Object s) {

                    }
                });

                return;
            }
            // A file that already exists skips the download and goes straight to the prompt.
            showReportDialog(fileName);
        }

        public void showReportDialog(String fileName){
            new AlertDialog.Builder(activity).setTitle("打开文件？")
                    .setMessage("下载完成，是否需要打开报告？")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", (dialog, which) -> {
                        // The file is expected in the app's external Documents directory under the
                        // same name that was passed in.
                        String currentFile= App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + fileName;
                        DisplayFileActivity.openDisplayFileActivity(activity,currentFile,fileName);
                    }).setNegativeButton("取消", null).create().show();
        }
    }

    /**
     * Both paths are made canonical, so "." and ".." parts are resolved before the prefix test.
     * "a.pdf" passes, while "../x.pdf" resolves outside the directory and fails. Requiring the
     * base path plus a separator rejects a sibling folder whose name only starts with the base
     * name. An IOException counts as outside.
     */
    private static boolean isInDocumentsDir(String fileName) {
        String base = String.valueOf(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS));
        try {
            String basePath = new File(base).getCanonicalPath();
            String filePath = new File(base + File.separator + fileName).getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /** Whether the url's host is the domain or one of its subdomains. */
    private static boolean isHostOf(String url, String domain) {
        // For domain "d.example", the host "m.d.example" matches but "xd.example" does not,
        // because of the leading dot. A URL with no parsable host never matches.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals(domain) || host.endsWith("." + domain));
    }
    public void loadUrl(String url) {
        // Null and one-character addresses are ignored.
        if(url==null||url.length()<2){
            return;
        }
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Every page load through this method carries the user's Authorization value from
        // UserModel.
        extraHeaders.put("Authorization", UserModel.getInstant().getAuther());
        mWebView.loadUrl(url, extraHeaders);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_report_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Shares the title, subtitle and image, possibly refreshed by reportDetail, with the
            // page address set to isApp=false.
            ShareUtils.showShare(this, title, subTitle, imgUrl, "http://www.portal.example/industry/" + id + ".html?isApp=false");
        } else if (item.getItemId() == R.id.action_favortie) {
            // The report is favourited as type "article".
            Api.getInstance().favortie(id, "article", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                @Override
                public void onNext(Object o) {
                    Toast.makeText(ReportDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                }
            }, this));
        } else {
            // Any other item, including the toolbar's up button, closes the screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        // Any click routed to this listener closes the screen.
        finish();
    }
}
