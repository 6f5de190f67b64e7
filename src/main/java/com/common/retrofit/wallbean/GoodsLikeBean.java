/*
 * Holds one goods listing: id, name, cover picture path, sales count and price, all as strings.
 */
package com.common.retrofit.wallbean;

public class GoodsLikeBean {
    public String goods_name;
    public String cover_picture_path;
    public String sales_num;
    public String id;
    public String goods_price;
}
