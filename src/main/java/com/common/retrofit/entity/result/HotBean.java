/*
 * One hot-city entry; its int city_id differs from the String city_id used in CityCodeBean and in
 * the CityOnlineBean letter entries.
 */
package com.common.retrofit.entity.result;

public class HotBean {
    public int city_id;
    public String area;
}
