/* Stand-in for the Alibaba Cloud push SDK: the push service cannot be reached here; a device id and the do-not-disturb setting are kept locally. */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
