/*
 * Shows the app's download link with the app name on one screen, and shares that same link through
 * the share helper when the share button is pressed.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.os.Bundle;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ShareUtils;

import butterknife.ButterKnife;

/**
 * 下载分享：应用的下载地址，分享给好友
 */
public class DownloadShareActivity extends BaseActivity {
    private static final String DOWNLOAD_URL = "http://www.league-portal.example/app/download";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_share);
        ButterKnife.bind(this);
        setTitle("下载分享");
        setToolbar();
        ((TextView) findViewById(R.id.tv_url)).setText("扫码或打开链接下载" + getString(R.string.app_name) + "：\n" + DOWNLOAD_URL);
        // The share uses the same constant as the text above, so changing the link in one place
        // updates both the shown text and the shared link.
        findViewById(R.id.btn_share).setOnClickListener(v -> ShareUtils.showShare(this, getString(R.string.app_name),
                "下载" + getString(R.string.app_name), null, DOWNLOAD_URL));
    }
}
