/*
 * Builds the Retrofit instance behind the service interfaces. It uses an OkHttp client with
 * 10-second read and connect timeouts, an offline check, a token interceptor and a 100 MB disk
 * cache. Responses are parsed with Gson, and calls are returned as RxJava Observables.
 */
package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.api.api.LiveNetworkMonitor;
import com.brabenia.associationassistant.base.App;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfig {
    private static Retrofit retrofit;

    /**
     * Each call builds a new client and cache and overwrites the static field, so that field only
     * keeps the latest instance.
     */
    public static Retrofit getRetrofit() {
        LiveNetworkMonitor liveNetworkMonitor = new LiveNetworkMonitor(App.getContext());
        File cacheFile = new File(App.getAppContext().getCacheDir(), "cache");
        // Limit in bytes: 1024 * 1024 * 100 = 104,857,600.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // When offline, ApiException is thrown before the request is sent, so the
                        // token interceptor added after this one never runs.
                        if (!liveNetworkMonitor.isConnected()) {
                            throw new ApiException("请检查您的网络连接");
                        }
                        return chain.proceed(chain.request());
                    }
                })
                .addInterceptor(new TokenInterceptor())
                .cache(cache)
                .build();

        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("api.base.url", "http://api.sample-service.example/"))
                .build();

        return retrofit;
    }

}
