/*
 * Runs a React Native app in a full activity through MyReactActivityDelegate, passing it the
 * lifecycle, key, back, new-intent, activity-result and permission callbacks. The delegate is
 * created in the constructor with the main module name "index". Its launch props come from the
 * starting intent, the stored area data and UserModel. On resume the activity also sends an
 * analytics page hit named after routerName and, two seconds later, emits a "viewRefresh" event to
 * JS; on pause it reports the page as gone.
 */
package com.brabenia.associationassistant.reactnative;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Base activity for React Native applications.
 */
public class MyReactActivity extends FragmentActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    
    private static final String TAG = "MyReactActivity";

    private final MyReactActivityDelegate mDelegate;

    public MyReactActivity() {
        super();
        // Because the constructor calls the overridable createReactActivityDelegate, an override
        // runs before any subclass fields are initialized and must not rely on them.
        this.mDelegate = createReactActivityDelegate();
    }


    /**
     * Returns the name of the main component registered from JavaScript.
     */
    public String getMainComponentName() {
        return null;
    }

    /**
     * Called at construction time, override if you have a custom delegate implementation.
     */
    public MyReactActivityDelegate createReactActivityDelegate() {
        return new MyReactActivityDelegate(this, getJSMainModuleName()) {
            @Override
            protected Bundle getLaunchOptions() {

                Bundle bundle = new Bundle();
                // The fixed keys are filled first from the intent, SPUtils and UserModel. putAll
                // then copies every intent extra over them, so an extra with the same key, such as
                // "token", replaces the computed value.
                bundle.putString("initRouteName", MyReactActivity.this.getIntent().getStringExtra("routerName"));
                bundle.putString("areaId", SPUtils.getString("areaId", null));
                bundle.putString("areaName", SPUtils.getString("areaName", null));
                bundle.putString("token", UserModel.getInstant().getAuther());
                bundle.putString("userId", UserModel.getInstant().getCurrentUserId());
                bundle.putString("id", MyReactActivity.this.getIntent().getStringExtra("id"));
                bundle.putString("name", MyReactActivity.this.getIntent().getStringExtra("name"));
                bundle.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
                bundle.putString("appName", Const.getAppName());

                bundle.putAll(MyReactActivity.this.getIntent().getExtras());
                return bundle;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate starts after super.onCreate, once the activity itself is set up.
        mDelegate.onCreate(savedInstanceState);
        showNavigationMenuKey();
    }

    private void showNavigationMenuKey() {
        // 显示导航栏的菜单键
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            return;
        }
        // android 4 / 5
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                int needsMenuKeyFlag = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null);
                getWindow().addFlags(needsMenuKeyFlag);
            } catch ( IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        } else {
            // android 5.1 及以上
            try {
                Method method = Window.class.getDeclaredMethod("setNeedsMenuKey", Integer.TYPE);
                method.setAccessible(true);
                int needsMenuKeySet = WindowManager.LayoutParams.class.getField("NEEDS_MENU_SET_TRUE").getInt(null);
                method.invoke(getWindow(), needsMenuKeySet);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
        // Pairs with the page hit sent in onResume, so analytics records the page being left.
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();

        // The routerName extra that chose the JS route also serves as the analytics page name.
        String spm = getIntent().getStringExtra("routerName");
        MANPageHitBuilder builder =  new  MANPageHitBuilder(spm);
        builder.build();
        MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(builder.build());

        // 延迟2秒钟发送viewRefresh通知
        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map( item -> {
            final ReactInstanceManager reactInstanceManager = App.getApplication().getReactNativeHost().getReactInstanceManager();
            Objects.requireNonNull(reactInstanceManager.getCurrentReactContext()).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("viewRefresh", null);
            return "";
        }).subscribe (result -> {

        }, er -> {

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mDelegate.onActivityResult(requestCode, resultCode, data);
        // Results also go to the Umeng share API, which needs them to finish share flows started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The delegate sees each key event first, and default handling runs only when it returns
        // false.
        return mDelegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return mDelegate.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when the delegate does not handle the press.
        if (!mDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Goes straight to the framework's back handling without consulting the delegate again.
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!mDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    public String getJSBundleFile(){
        return "index.bundle";
    }

    public String getJSMainModuleName() {
        return "index";
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Both the permission request and its result pass through the delegate, which receives the
        // PermissionListener.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * These accessors and loadApp forward directly to the delegate; being final, subclasses cannot
     * route around it.
     */
    public final ReactNativeHost getReactNativeHost() {
        return mDelegate.getReactNativeHost();
    }

    public final ReactInstanceManager getReactInstanceManager() {
        return mDelegate.getReactInstanceManager();
    }

    public final void loadApp(String appKey) {
        mDelegate.loadApp(appKey);
    }

}
