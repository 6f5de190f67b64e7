/*
 * Moves an AMap camera to a point, keeping the zoom (moveCamera) or setting zoom level 18
 * (setMapView); both do nothing when the map or the point is null.
 */
package com.common.location;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

/**
 * Map camera helpers.
 */
public class LocationUtils {

    public static void moveCamera(LatLng latLng, AMap aMap) {
        if (aMap != null && latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    public static void setMapView(AMap aMap, LatLng latLng) {
        if (aMap != null && latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }
}
