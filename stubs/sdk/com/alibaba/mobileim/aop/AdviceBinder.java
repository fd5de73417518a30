/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

/** Keeps the advice class bound to each pointcut; the kit creates it when the pointcut is reached. */
public class AdviceBinder {
    private static final Map<PointCutEnum, Class<? extends BaseAdvice>> advices = new EnumMap<>(PointCutEnum.class);

    public static synchronized void bindAdvice(PointCutEnum pointCut, Class<? extends BaseAdvice> adviceClass) {
        advices.put(pointCut, adviceClass);
    }

    public static synchronized Class<? extends BaseAdvice> getAdvice(PointCutEnum pointCut) {
        return advices.get(pointCut);
    }
}
