/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The chat page: with no IM server it only names the user the chat is with. */
public class ChattingActivity extends Activity {
    static final String EXTRA_USER_ID = "extraUserId";
    static final String EXTRA_APP_KEY = "extraAppKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra(EXTRA_USER_ID));
        setContentView(view);
        setTitle(getIntent().getStringExtra(EXTRA_USER_ID));
    }
}
