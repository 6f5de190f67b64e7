/*
 * Maps an area name to a String city id, whereas HotBean holds city_id as an int.
 */
package com.common.retrofit.entity.result;

public class CityCodeBean {

    public String city_id;
    public String area;
}
