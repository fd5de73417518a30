/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.bridge;

import android.app.Activity;

import androidx.annotation.Nullable;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    @Nullable
    protected final Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }
}
