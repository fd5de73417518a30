/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
