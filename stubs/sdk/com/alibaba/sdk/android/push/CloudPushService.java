/* Stand-in for the Alibaba Cloud push SDK: the push service cannot be reached here; a device id and the do-not-disturb setting are kept locally. */
package com.alibaba.sdk.android.push;

import java.util.UUID;

public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private int[] doNotDisturb;

    /** Generated once for this device (process). */
    public String getDeviceId() {
        return deviceId;
    }

    /** Quiet hours from start to end (hour 0-23, minute 0-59); answers at once. */
    public void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute, CommonCallback callback) {
        if (startHour < 0 || startHour > 23 || endHour < 0 || endHour > 23
                || startMinute < 0 || startMinute > 59 || endMinute < 0 || endMinute > 59) {
            callback.onFailed("InvalidParameter", "hour must be 0-23 and minute 0-59");
            return;
        }
        doNotDisturb = new int[]{startHour, startMinute, endHour, endMinute};
        callback.onSuccess("success");
    }

    /** Lifts the quiet hours. */
    public void closeDoNotDisturbMode() {
        doNotDisturb = null;
    }

    /** {startHour, startMinute, endHour, endMinute}, or null when never set or lifted. */
    public int[] getDoNotDisturb() {
        return doNotDisturb;
    }
}
