/*
 * Holds one address record as strings: place names with their province, city and district ids,
 * recipient, phone, full address, default flag and record id.
 */
package com.common.retrofit.wallbean;

public class AddressDetailsBean {
    public String province;
    public String city;
    public String district;
    public String consignee;
    public String mobile;
    public String address;
    public String is_default;
    public String id;
    public String province_id;
    public String district_id;
    public String city_id;
}
