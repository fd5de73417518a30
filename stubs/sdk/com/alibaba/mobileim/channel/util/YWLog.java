/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.channel.util;

import android.util.Log;

import com.alibaba.mobileim.YWAPI;

/** Logs while YWAPI.enableSDKLogOutput(true) is in force. */
public class YWLog {
    public static void i(String tag, String msg) {
        if (YWAPI.isSDKLogOutput()) {
            Log.i(tag, msg);
        }
    }
}
