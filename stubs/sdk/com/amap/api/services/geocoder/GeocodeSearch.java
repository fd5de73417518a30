/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/** Reverse geocoding from a small built-in place table: the address of the entry nearest the point. */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    /** latitude, longitude, city, district, township */
    private static final Object[][] PLACES = {
            {34.26, 108.94, "西安市", "碑林区", "南院门街道"},
            {39.98, 116.31, "北京市", "海淀区", "中关村街道"},
            {31.24, 121.50, "上海市", "浦东新区", "陆家嘴街道"},
            {22.94, 113.38, "广州市", "番禺区", "市桥街道"},
            {22.54, 113.94, "深圳市", "南山区", "粤海街道"},
            {30.64, 104.04, "成都市", "武侯区", "浆洗街街道"},
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with code 1000 (success). */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        LatLng from = new LatLng(point.getLatitude(), point.getLongitude());
        Object[] nearest = PLACES[0];
        float nearestDistance = Float.MAX_VALUE;
        for (Object[] place : PLACES) {
            float distance = AMapUtils.calculateLineDistance(from, new LatLng((Double) place[0], (Double) place[1]));
            if (distance < nearestDistance) {
                nearest = place;
                nearestDistance = distance;
            }
        }
        RegeocodeResult result = new RegeocodeResult(
                new RegeocodeAddress((String) nearest[2], (String) nearest[3], (String) nearest[4]));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
