/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** The view JS would render into; it keeps the module name and initial props it was started with. */
public class ReactRootView extends FrameLayout {
    private String jsModuleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
                                      @Nullable Bundle initialProperties) {
        this.jsModuleName = moduleName;
        this.appProperties = initialProperties;
        reactInstanceManager.createReactContextInBackground();
    }

    public void unmountReactApplication() {
        jsModuleName = null;
        appProperties = null;
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    @Nullable
    public Bundle getAppProperties() {
        return appProperties;
    }
}
