/*
 * Receives AMap location results as a raw AMapLocation, as coordinates with city and address, or
 * as a failure.
 */
package com.common.location;

import com.amap.api.location.AMapLocation;

public interface Callback {
    void getAddress(AMapLocation aMapLocation);
    void getLocation(double latitude, double longitude,String city,String address);
    void locationFail();
}
