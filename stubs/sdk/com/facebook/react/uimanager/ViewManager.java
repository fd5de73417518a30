/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.uimanager;

import android.view.View;

/** Makes the native views that JS names by getName(). */
public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
