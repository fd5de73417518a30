/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String district;
    private final String township;

    RegeocodeAddress(String city, String district, String township) {
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
