/*
 * Sets up the IM SDK only in the main process. Customizations are bound first, then SDK setup runs
 * through the login helper, and SDK log output is then enabled.
 */
package com.brabenia.associationassistant.base.im;

import android.app.Application;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.wxlib.util.SysUtil;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;

public class InitHelper {

	public static void initYWSDK(Application application) {

		// 仅在主进程中初始化
		if (SysUtil.isMainProcess()) {
			CustomSampleHelper.initCustom(); // 对sdk进行定制化
			LoginSampleHelper.getInstance().initSDK_Sample(application);
			// 输出sdk日志
			YWAPI.enableSDKLogOutput(true);
		}
	}
}
