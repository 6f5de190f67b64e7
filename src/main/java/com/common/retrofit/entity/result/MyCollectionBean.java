/*
 * One row in which huxing_id and sell_type are ints while loupan_id and is_brand are Strings,
 * unlike HouseListBean, where all of these are Strings.
 */
package com.common.retrofit.entity.result;

public class MyCollectionBean {

    public String is_brand;
    public String loupan_name;
    public String loupan_id;
    public int huxing_id;
    public String pic;
    public String city;
    public String price;
    public String my_house_type;
    public String house_type;
    public String acreage;
    public int sell_type;
}
