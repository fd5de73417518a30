/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.wxlib.util;

import android.app.Application;

public class SysUtil {
    /** The main process is the one whose name has no ":" suffix. */
    public static boolean isMainProcess() {
        String processName = Application.getProcessName();
        return processName == null || processName.indexOf(':') < 0;
    }
}
