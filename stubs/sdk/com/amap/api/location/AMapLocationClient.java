/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Gives the position set by the system properties amap.lat / amap.lng (default Xi'an, 34.26 / 108.94) to its
 * listener on the main thread: once, or every interval unless the option asks for one fix.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            listener.onLocationChanged(currentFix());
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public static AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("amap");
        try {
            fix.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "34.26")));
            fix.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "108.94")));
        } catch (NumberFormatException e) {
            fix.setError(1, "amap.lat / amap.lng: " + e.getMessage());
        }
        return fix;
    }
}
