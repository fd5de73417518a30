/*
 * Shows a news article in a WebView and lets the user share it through Umeng to QQ, Qzone, WeChat
 * and WeChat Moments. The page is loaded from a fixed article URL built from the id extra. Title,
 * subtitle and cover image come from intent extras. When no title extra is passed, a presenter
 * fetches the article, and showArticle copies those values into the same fields the share action
 * reads. A progress dialog opened in onCreate closes when the WebView reports that the page has
 * finished loading.
 */
package com.brabenia.associationassistant.ui.article.detail;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.vendor.share.MyUMShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener,ArticleDetailContract.View {

    ProgressDialog dialog = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ArticleDetailModel mArticleDetailModel;
    @BindView(R.id.webView)
    WebView mWebView;
    private String title;
    private String subTitle;
    private String imgUrl;
    private String articleId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Binding must happen before mWebView and toolbar are used a few lines below; otherwise
        // both fields are still null.
        new ArticleDetailActivity$$ViewBinder<ArticleDetailActivity>().bind(Finder.ACTIVITY, this, this);
        // The dialog is dismissed only in onPageFinished, so it stays up until the page finishes
        // loading.
        dialog = ProgressDialog.show(this, "", "数据加载中。。。。");
        title = getIntent().getStringExtra("title");
        subTitle = getIntent().getStringExtra("subTitle");
        imgUrl = getIntent().getStringExtra("imgUrl");
        articleId = getIntent().getStringExtra("id");
        // Callers that pass only the id get the rest from the server.
        if (title == null) {
            // The presenter is not kept; its results come back through showArticle and showTitle
            // on this activity.
            new ArticleDetailPresenter(this).loadArticleDetail(articleId);
        }
        setTitle("新闻详情");
        setToolbar();

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);

        settings.setBuiltInZoomControls(true);
        // 设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放
        settings.setSupportZoom(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }
        });
        // Uri.encode escapes the id, so characters such as & or = in it cannot add or change query
        // parameters.
        loadUrl("http://mall.shop.example/article/detail?articleId=" + Uri.encode(articleId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    /**
     * Loads only when the URL has at least two characters and the WebView is bound; a null or
     * shorter URL is ignored with no feedback.
     */
    public void loadUrl(String url)
    {
        if(url != null && url.length() >= 2  && null != mWebView)
            mWebView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share reads title, subTitle and imgUrl as they are now, so if the presenter has not
        // answered yet they may still be null.
        if ( item.getItemId() == R.id.action_edit){

            new ShareAction(ArticleDetailActivity.this)
                    .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE

                    )
                    .withTitle(title)
                    .withText(subTitle + "——来自商协联盟")
                    .withMedia(new UMImage(this,"http://img.shop.example/"+ imgUrl))
                    .withTargetUrl("http://mall.shop.example/article/detail?articleId="+ Uri.encode(articleId))
                    .setCallback(new MyUMShareListener())
                    .open();
        }else{
            // Any item other than the share action closes the screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
    }

    @Override
    public void showArticle(ArticleDetailModel model) {
        mArticleDetailModel = model;
        title = model.getTitle();
        subTitle = model.getSubTitle();
        imgUrl = model.getCoverPicture();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void setPresenter(ArticleDetailContract.Presenter presenter) {

    }
}
