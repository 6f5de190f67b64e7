/*
 * Holds one goods search result: name, sales volume, picture, id, price.
 */
package com.common.retrofit.bean;

public class BearSearchBean {
    public String goods_name;
    public String sales_volume;
    public String pic_url;
    public int gid;
    public String goods_price;
}
