/* Stand-in for the Alibaba mobile analytics (MAN) SDK: the analytics service cannot be reached here; the tracker keeps the hits it is sent. */
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService service = new MANService();

    public static MANService getService() {
        return service;
    }
}
