/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.utility;

/** Emoticon images for notification tips; there are none here. */
public class IMSmilyCache {
}
