/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
