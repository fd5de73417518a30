package com.brabenia.associationassistant.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brabenia.associationassistant.R;

/**
 * Base of the app's activities: the toolbar (bound from R.id.toolbar by the binders) and a
 * waiting dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public Toolbar mToolbar;
    private ProgressDialog mDialog;

    /** Makes the toolbar the action bar (title, menu), with a back arrow that closes the screen. */
    public void setToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showWaitingDialog(String title, String message) {
        dismissDialog();
        mDialog = ProgressDialog.show(this, title, message);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
