/*
 * Exposes a JzvdStd player to React Native as NativeVideoPlayer; each change of the source prop
 * sets the view up with that address, an empty title and the normal window screen mode.
 */
package com.brabenia.associationassistant.reactnative;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The video player that JS shows as NativeVideoPlayer: a Jiaozi player that plays its source.
 */
public class NativeVideoPlayerViewManager extends SimpleViewManager<JzvdStd> {

    @Override
    public String getName() {
        return "NativeVideoPlayer";
    }

    @Override
    protected JzvdStd createViewInstance(ThemedReactContext reactContext) {
        return new JzvdStd(reactContext);
    }

    @ReactProp(name = "source")
    public void setSource(JzvdStd view, String source) {
        view.setUp(source, "", Jzvd.SCREEN_WINDOW_NORMAL);
    }
}
