/*
 * chechkUpgrade asks Api for the latest version through a ProgressSubscriber, which shows a
 * waiting dialog when context is an activity that is not finishing, and compares its code with the
 * installed one. Only a strictly greater code starts downloadFile, which saves
 * app_<versionName>.apk in the public Downloads folder; when that finishes, install opens the same
 * file. Each step starts the next from a callback, so the install runs only after the download has
 * completed.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.model.AppVersionModel;

import java.io.File;

import rx.Subscriber;

/**
 * Asks the server for the newest app version, downloads its APK when it is newer than this one and
 * starts the install.
 */
public class AppDownloadInstallUtil {
    private final Context context;

    private AppDownloadInstallUtil(Context context) {
        this.context = context;
    }

    public static AppDownloadInstallUtil getInstace(Context context) {
        return new AppDownloadInstallUtil(context);
    }

    public void chechkUpgrade() {
        Api.getInstance().appVersion(new ProgressSubscriber<AppVersionModel>(model -> {
            // Stays 0 when the package lookup fails, so any server code above 0 then counts as
            // newer.
            int versionCode = 0;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Example: with installed code 12, a server code of 12 or lower shows the up-to-date
            // toast, and 13 starts the download.
            if (model.getVersionCode() <= versionCode) {
                Ts.showShortTime("已是最新版本");
                return;
            }
            Ts.showShortTime("发现新版本" + model.getVersionName() + "，正在下载");
            downloadFile(model.getUrl(), "app_" + model.getVersionName() + ".apk");
        }, context));
    }

    public void downloadFile(String url, String fileName) {
        DownloadApi.getInstance().downloadResourcesAllUrl(url, fileName, new Subscriber<String>() {
            @Override
            public void onCompleted() {
                Ts.showShortTime("下载完成!");
                install(fileName);
            }

            @Override
            public void onError(Throwable e) {
                Ts.showShortTime("下载错误!");
            }

            // Progress percentages are ignored; the user sees only completion or an error.
            @Override
            public void onNext(String percent) {
            }
        });
    }

    private void install(String fileName) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Must be the folder that downloadResourcesAllUrl wrote to, the public Downloads, where
        // the file is found again by fileName alone.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // From Android 7 a file URI may not leave the app, so a content URI from the FileProvider
        // with a read grant is used; the authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(FileProvider.getUriForFile(context, "com.brabenia.associationassistant.fileProvider", apk),
                    "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }
}
