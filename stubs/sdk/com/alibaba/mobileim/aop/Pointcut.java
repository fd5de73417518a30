/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.aop;

/** What an advice is attached to; the kit hands one to each advice it creates. */
public class Pointcut {
}
