/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onProgress(int progress);

    void onError(int code, String info);
}
