/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

/**
 * The route page without its map: it plans a route from the start (the current fix when none is given) to the
 * end and reports it to the callback on the main thread; AMapNavi then starts guidance on it.
 */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private int lastRouteId;
    INaviInfoCallback callback;
    boolean routeReady;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.callback = callback;
        routeReady = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation fix = AMapLocationClient.currentFix();
            boolean hasStart = params.start != null || fix.getErrorCode() == 0;
            if (params.end == null || params.end.getCoordinate() == null || !hasStart) {
                callback.onCalculateRouteFailure(hasStart ? 3 : 2);
                return;
            }
            routeReady = true;
            callback.onCalculateRouteSuccess(new int[]{++lastRouteId});
        });
    }
}
