package com.brabenia.associationassistant.base.im;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;

/**
 * Chat window advice: it changes nothing, so the kit's own chat page is shown.
 */
public class ChattingOperationCustomSample extends BaseAdvice {
	public ChattingOperationCustomSample(Pointcut pointcut) {
		super(pointcut);
	}
}
