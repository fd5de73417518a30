/*
 * Connects ReportDetailActivity's web view and toolbar fields to views in its layout, and clears
 * them again. The constructor runs the base binding first and then looks up both views by id.
 * unbind nulls both fields before calling the base unbind, and it may be called only once.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the report's web view and toolbar of ReportDetailActivity.
 */
public class ReportDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportDetailActivity target;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;

    super.unbind();
  }
}
