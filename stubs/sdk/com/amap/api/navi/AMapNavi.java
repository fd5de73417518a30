/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {
    private static AMapNavi instance;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Starts guidance on the route the route page planned and tells its callback; false without a route. */
    public boolean startNavi(int naviType) {
        AmapNaviPage page = AmapNaviPage.getInstance();
        if (!page.routeReady) {
            return false;
        }
        page.callback.onStartNavi(naviType);
        return true;
    }
}
