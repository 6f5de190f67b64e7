/*
 * Holds one collected goods item: name, sales, picture, id, price.
 */
package com.common.retrofit.bean;

public class CollectionBean {
    public String goods_name;
    public String sales_volume;
    public String pic_url;
    public int gid;
    public String goods_price;
}
