/* Stand-in for the Alibaba Cloud push SDK: the push service cannot be reached here; a device id and the do-not-disturb setting are kept locally. */
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService service = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
