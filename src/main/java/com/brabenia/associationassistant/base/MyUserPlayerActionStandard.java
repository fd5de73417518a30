package com.brabenia.associationassistant.base;

import com.brabenia.associationassistant.base.utils.ML;

import cn.jzvd.JZUserActionStd;

/**
 * The video player's user actions (play, pause, full screen...), logged.
 */
public class MyUserPlayerActionStandard implements JZUserActionStd {
    @Override
    public void onEvent(int type, Object url, int screen, Object... objects) {
        ML.e("JZUserAction", "event " + type + " screen " + screen + " url " + url);
    }
}
