/* Stand-in for the Umeng share SDK (a share service that cannot be reached here): it records each share and reports it to the listener. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
