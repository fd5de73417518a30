package com.brabenia.associationassistant.api.api;

import android.os.Environment;

import com.brabenia.associationassistant.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The backend's download calls.
 */
public class DownloadApi {
    private static final DownloadApi instance = new DownloadApi();
    private static final String IMAGE_HOST = "http://img.media-host.example/";

    public static DownloadApi getInstance() {
        return instance;
    }

    /** Saves url as fileName in the public Downloads; onNext gives the percent done. */
    public void downloadResourcesAllUrl(String url, String fileName, Subscriber<String> subscriber) {
        save(url, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName), subscriber);
    }

    /** Saves an image of the image host, by its path there, under the same path on external storage. */
    public void downloadResources(String path, Subscriber subscriber) {
        save(path, new File(Environment.getExternalStorageDirectory(), path), subscriber);
    }

    /** Saves the file of the image host named fileName in the app's Documents, where FileUtils looks for it. */
    public void downloadFileWithDynamicUrlAsync(String fileName, Subscriber<Object> subscriber) {
        save(fileName, new File(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName), subscriber);
    }

    private void save(String url, File file, Subscriber<? super String> subscriber) {
        Observable.<String>create(s -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(local(url)).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                ResponseBody body = response.body();
                file.getParentFile().mkdirs();
                long length = body.contentLength(), done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; done += n) {
                        out.write(buffer, 0, n);
                        s.onNext(String.valueOf(length > 0 ? (done + n) * 100 / length : 0));
                    }
                }
                s.onCompleted();
            } catch (IOException e) {
                s.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /** The file hosts stand for the backend: api.base.url points them at this machine. */
    private static String local(String url) {
        String base = System.getProperty("api.base.url");
        if (!url.startsWith("http")) url = IMAGE_HOST + url;
        return base == null ? url : base + url.replaceFirst("^https?://[^/]+/", "");
    }
}
