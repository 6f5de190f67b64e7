/*
 * One house listing row in which every field is a String, including the ids, acreage, prices and
 * sell_type, so numeric sorting or comparison needs parsing first.
 */
package com.common.retrofit.entity.result;

public class HouseListBean {

    public String loupan_id;
    public String huxing_id;
    public String loupan_name;
    public String acreage;
    public String my_house_type;
    public String house_type;
    public String pic;   ///  缩略图片
    public String price;
    public String unit_price;
    public String sell_type;
    public String city;

}
