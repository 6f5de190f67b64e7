/*
 * Holds a pair of double coordinates named lat and lng, both starting at 0.0.
 */
package com.welrara.pocket.bean;

public class TestData {
    public double lat;
    public double lng;
}
