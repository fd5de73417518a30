package com.brabenia.associationassistant.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

/**
 * The native side of the bridge that MyReactPackage keeps for native code (getNativeBridgeModule).
 */
@ReactModule(name = NativeBridgeModule.MODULE_NAME)
public class NativeBridgeModule extends ReactContextBaseJavaModule {

    public static final String MODULE_NAME = "NativeBridgeModule";

    public NativeBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
