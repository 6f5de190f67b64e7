/*
 * Holds business fields as one Serializable object: names, images, province, city and area,
 * contact fields, coordinates and a shop_type list of ShopTypeBean entries.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable{

    public String business_name;
    public String business_img;
    public String business_num;
    public String province;
    public String city;
    public String area;
    public String indate;
    public String person;
    public String mobile;
    /**
     * uid and business_type are ints; every other scalar here, longitude and latitude included, is
     * a String.
     */
    public int uid;
    public int business_type;
    public String facade;
    public String name;
    public String address;
    public String address1;
    public String longitude;
    public String latitude;
    public String business_img_id;
    public List<ShopTypeBean> shop_type;

    public static class ShopTypeBean implements Serializable{

        public int id;
        public String name;

    }
}
