/*
 * Registers the app's native parts with React Native. createNativeModules builds a new
 * MyIntentModule and NativeBridgeModule for the given context and keeps references to both, and
 * createViewManagers supplies the native video player view manager.
 */
package com.brabenia.associationassistant.reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyReactPackage implements ReactPackage {

    /**
     * Both module fields are reassigned on every createNativeModules call, so they point at the
     * modules of the latest context and are null before the first call.
     */
    public MyIntentModule intentModule;
    private NativeBridgeModule nativeBridgeModule;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        nativeBridgeModule = new NativeBridgeModule(reactContext);
        List<NativeModule> nativeModules = new ArrayList<>();
        intentModule =new MyIntentModule(reactContext);
        nativeModules.add(intentModule);
        nativeModules.add(nativeBridgeModule);
        return nativeModules;
    }


    public NativeBridgeModule getNativeBridgeModule() {
        return nativeBridgeModule;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(
                new NativeVideoPlayerViewManager()
        );
    }

}
