/*
 * A related row in which every field is a String, so its loupan_id cannot be compared directly
 * with the int loupan_id in NewHouseInfoBean.InfoBean.
 */
package com.common.retrofit.entity.result;

public class OtherBean {

    public String loupan_id;
    public String huxing_id;
    public String loupan_name;
    public String acreage;
    public String is_brand;
    public String my_house_type;
    public String house_type;
    public String pic;
    public String city;
    public String unit_price;
    public String huxing_name;
    /**
     * sell_type is a String here but an int in MyCollectionBean and NewHouseInfoBean.InfoBean.
     */
    public String sell_type;


}
