/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
