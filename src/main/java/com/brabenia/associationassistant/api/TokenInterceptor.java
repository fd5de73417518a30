/*
 * The token is read again from UserModel on every request, so a login or logout changes the header
 * from the next call on without rebuilding the client.
 */
package com.brabenia.associationassistant.api;

import android.text.TextUtils;

import com.brabenia.associationassistant.data.UserModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the logged-in user's token as the Authorization header of every request.
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserModel.getInstant().getAuther();
        // A null or empty token sends the request on unchanged.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", token).build());
    }
}
