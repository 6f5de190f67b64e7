/*
 * Holds one refund record: refund number and price, reason, deleted flag, order number, creation
 * time and a goods block with price fields and goods lines.
 */
package com.common.retrofit.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TuiKuanBean {
    public String refund_price;
    public String deleted;
    public String reason;
    public String order_sn;
    public String create_time;
    public String refund_sn;

    public GoodsBean goods;


    /**
     * Goods summary: below_msg and is_below, goods_num_price, deposit_pay_price and the goods
     * lines.
     */
    public static class GoodsBean {
        public String below_msg;
        public String is_below;
        public String goods_num_price;
        public String deposit_pay_price;

        public List<GoodsInfoBean> goods_info;

        /**
         * This is a separate type from PocketGoodsDelBean's GoodsInfoBean and carries only price,
         * size, name and count.
         */
        public static class GoodsInfoBean {
            public String goods_price;
            public String width;
            public String goods_name;
            /**
             * long is a Java keyword, so SerializedName maps the JSON key "long" onto longX.
             */
            @SerializedName("long")
            public String longX;
            public String goods_num;
            public String height;
        }
    }
}
