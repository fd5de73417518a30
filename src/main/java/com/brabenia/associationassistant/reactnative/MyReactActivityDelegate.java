/*
 * Forwards an Android activity's lifecycle to React Native. onCreate builds a ReactRootView and
 * starts the named component in it, and pause, resume, destroy, back presses, new intents and
 * activity results then go to the instance manager of the application's ReactNativeHost. The
 * Application must implement ReactApplication and the activity must be a
 * DefaultHardwareBackBtnHandler, because both are cast without a check and otherwise throw
 * ClassCastException. A permission request keeps its listener until the listener reports a result
 * as handled.
 */
package com.brabenia.associationassistant.reactnative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

/**
 * Runs a React Native app in its activity: the root view with the launch options, and the
 * activity's lifecycle, keys and results handed to the instance manager.
 */
public class MyReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;
    private PermissionListener mPermissionListener;

    public MyReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    /**
     * Gives no initial props; a subclass can override it to pass a Bundle into
     * startReactApplication.
     */
    protected Bundle getLaunchOptions() {
        return null;
    }

    public ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mMainComponentName != null) loadApp(mMainComponentName);
    }

    public void loadApp(String appKey) {
        mReactRootView = new ReactRootView(mActivity);
        mReactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        mActivity.setContentView(mReactRootView);
    }

    public void onPause() {
        getReactInstanceManager().onHostPause(mActivity);
    }

    public void onResume() {
        getReactInstanceManager().onHostResume(mActivity, (DefaultHardwareBackBtnHandler) mActivity);
    }

    public void onDestroy() {
        // Unmounts the React app before the host is destroyed; the null check covers a delegate
        // built with a null component name, where loadApp never ran.
        if (mReactRootView != null) mReactRootView.unmountReactApplication();
        getReactInstanceManager().onHostDestroy(mActivity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getReactInstanceManager().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    /**
     * Key events are never consumed here; returning false leaves them to the activity's own
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Always reports the back press as handled, because the instance manager passes it to the JS
     * side to decide.
     */
    public boolean onBackPressed() {
        getReactInstanceManager().onBackPressed();
        return true;
    }

    public boolean onNewIntent(Intent intent) {
        getReactInstanceManager().onNewIntent(intent);
        return true;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        mActivity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is kept while it returns false, so a later result, even with another
        // request code, still reaches it; it is dropped once it returns true.
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }
}
