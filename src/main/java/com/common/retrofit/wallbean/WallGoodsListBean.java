/*
 * Holds one goods list item: ids, name, sales count, old and current price, and brand.
 */
package com.common.retrofit.wallbean;

public class WallGoodsListBean {
    public String id;
    public String pic_id;
    public String goods_name;
    public String sales_num;

    public String old_price;
    public String price;
    public String brand;
}
