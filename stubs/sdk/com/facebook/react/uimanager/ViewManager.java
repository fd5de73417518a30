/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.Map;

/** Makes the native views that JS names by getName(). */
public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** What the UI manager does for a JS element: a new view, each prop handed to the setter marked with its name. */
    public T createView(ThemedReactContext reactContext, Map<String, Object> props) throws Exception {
        T view = createViewInstance(reactContext);
        for (Method setter : getClass().getMethods()) {
            ReactProp prop = setter.getAnnotation(ReactProp.class);
            if (prop != null && props.containsKey(prop.name())) {
                setter.invoke(this, view, props.get(prop.name()));
            }
        }
        return view;
    }
}
