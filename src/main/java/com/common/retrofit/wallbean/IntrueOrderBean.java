/*
 * Holds an order summary: one address, a price summary of goods, freight and total strings, and a
 * list of goods lines. Each line has ids, an attribute id, old and current price, values, quantity
 * and picture id. Its shape matches WallIntureOrderBean field for field, but the two are unrelated
 * types.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class IntrueOrderBean {

    public AddressBean address;
    public PriceBean price;
    public List<GoodsBean> goods;

    public static class AddressBean {

        public String id;
        public String province;
        public String city;
        public String district;
        public String realname;
        public String mobile;
        public String address;
    }

    public static class PriceBean {

        public String goods_price;
        public String freight_price;
        public String total_price;
    }

    public static class GoodsBean {

        public String id;
        public String goods_name;
        public String goods_attr_id;
        public String old_price;
        public String price;
        public String goods_values;
        public String num;
        public String pic_id;
    }
}
