/*
 * Opens a local file in another app, typed by its extension and shared through a FileProvider URI.
 */
package com.brabenia.associationassistant.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded file to an app that views its type.
 */
public class OpenFile {
    private final Activity activity;
    private final File file;

    public OpenFile(Activity activity, String path) {
        this.activity = activity;
        this.file = new File(path);
    }

    public void openFile() {
        String name = file.getName();
        // "report.PDF" gives "pdf"; a name with no dot looks up the whole name, and an unknown
        // extension leaves the type null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        // The authority must match this package's FileProvider entry; the read grant lets the
        // viewer open the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file), type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Ts.showShortTime("没有可以打开此文件的应用");
        }
    }
}
