/*
 * Binds two custom advice classes to the IM SDK's chatting-fragment and notification pointcuts.
 * InitHelper calls initCustom before SDK setup, so both bindings exist when that setup runs.
 */
package com.brabenia.associationassistant.base.im;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;

public class CustomSampleHelper {
	private static String TAG = CustomSampleHelper.class.getSimpleName();

	public static void initCustom() {
		// 注册聊天窗口自定义静态切面类
		AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_OPERATION_POINTCUT,ChattingOperationCustomSample.class);
		// 注册消息通知自定义静态切面类
		AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT, NotificationInitSampleHelper.class);
	}
}
