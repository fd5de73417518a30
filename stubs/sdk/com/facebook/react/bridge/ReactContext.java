/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/** Context of the React instance: its native modules, the resumed host activity and the JS side's event emitter. */
public class ReactContext extends ContextWrapper {
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final DeviceEventManagerModule.RecordingEmitter eventEmitter = new DeviceEventManagerModule.RecordingEmitter();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void setNativeModules(List<NativeModule> modules) {
        nativeModules.clear();
        nativeModules.addAll(modules);
    }

    @Nullable
    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        for (NativeModule module : nativeModules) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }

    /** The only JS module here is the device event emitter; it records what native code emits. */
    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            throw new IllegalArgumentException("No JS module " + jsInterface.getName());
        }
        return jsInterface.cast(eventEmitter);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onHostDestroy() {
        currentActivity = null;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
