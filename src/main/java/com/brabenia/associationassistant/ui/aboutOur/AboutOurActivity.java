/*
 * Shows the about screen and fills version_tv with the version name read from the app's own
 * package info.
 */
package com.brabenia.associationassistant.ui.aboutOur;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;

/**
 * Shows the app's name and its version.
 */
public class AboutOurActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        setTitle("关于我们");
        // A lookup of the app's own package normally succeeds; on NameNotFoundException the trace
        // is printed and version_tv keeps its layout text.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version_tv)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
