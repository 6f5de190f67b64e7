/*
 * Holds one place found by the map search. Name, detail and position come in through the
 * three-argument constructor or through setters, while province, area and country are filled only
 * through setters. The fields are public, so readers such as MapCityListAdapter use them directly.
 */
package com.welrara.pocket.bean;

import com.amap.api.services.core.LatLonPoint;

/**
 * A place found by the map search: its name, full address and position.
 */
public class CityResultBean {
    public String name;
    public String detail;
    public String province;
    public String area;
    public String country;
    /**
     * The position is set only by the three-argument constructor.
     */
    public LatLonPoint latLonPoint;

    public CityResultBean() {
    }

    /**
     * Leaves province, area and country null.
     */
    public CityResultBean(String name, String detail, LatLonPoint latLonPoint) {
        this.name = name;
        this.detail = detail;
        this.latLonPoint = latLonPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
