/*
 * Serializable order row with status strings, price strings, a goods count and a list of goods
 * lines. Each line gives size, weight, color, price and quantity.
 */
package com.common.retrofit.wallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WallOrderBean implements Serializable {
    public String status;

    /**
     * A primitive int, so it reads 0 when nothing sets it, unlike the string fields, which stay
     * null.
     */
    public int order_type;
    public String order_id;

    public String goods_num_price;
    public String refund_price;

    public String deposit_pay_price;
    public String tail_price;

    public String buy_goods_nun;
    public String order_sn;
    public String order_status;
    public String deposit_pay_status;
    public List<GoodsInfoBean> goods_info;

    public static class GoodsInfoBean implements Serializable {
        public String cover_picture_path;
        public String packing_weight;
        /**
         * Maps the JSON key "long" onto longX, because long is reserved in Java.
         */
        @SerializedName("long")
        public String longX;
        public String width;
        public String height;
        public String goods_name;
        public String color_name;
        public String goods_price;
        public String goods_num;
    }
}
