/*
 * Describes one order: a delivery address list, a company contact, the goods with their pricing
 * and notices, and a flat set of timestamp, payment and transaction strings. All scalar values are
 * strings. Nested objects and lists stay null until filled.
 */
package com.common.retrofit.wallbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDetailsBean {

    public AddressBean address;
    public CompanyBean company;
    public GoodsBean goods;

    /**
     * Starts at "1" rather than null, so code that reads status before it is set sees "1".
     */
    public String status="1";

    public String order_id;
    public String order_sn;
    public String close_time;
    public String create_time;
    public String deposit_pay_time;
    public String deposit_pay_type;
    public String delivery_time;
    public String deposit_transaction_id;

    public String estimated_time;
    public String order_status;
    public String receive_time;
    public String tail_pay_price;
    public String tail_pay_time;
    public String tail_pay_type;
    public String tail_transaction_id;

    public String shipping_price;
    public String confirm_receipt_time;
    public String refund_price;

    public static class AddressBean {
        /**
         * String flag kept alongside the user_address list. The list itself can still be null or
         * empty whatever this flag holds.
         */
        public String is_hasAddress;
        public List<UserAddressBean> user_address;

        public static class UserAddressBean {
            public String province;
            public String city;
            public String district;
            public String address;
            public String mobile;
            public String id;
            public String consignee;
        }
    }

    public static class CompanyBean {
        public String company;
        public String address;
        public String mobile;
        public String boss;
        public String post;
    }

    public static class GoodsBean {
        public String bzbgram;
        public String color_name;
        public String goods_name;
        public String goods_num;
        public String goods_num_price;
        public String goods_price;
        public String gram;
        public String masterbatch;
        public String price;
        public String deposit_pay_price;
        public String pull;
        public String transparent;
        public String mushu;
        public String width;
        public String num;
        public String is_below;
        public String real_price;
        /**
         * Typed as GoodsBean itself, so a goods entry can nest another full goods entry. That
         * inner entry may in turn carry its own bzb_info.
         */
        public GoodsBean bzb_info;
        public List<NoticeBean> notice;
        public List<GoodsInfoBean> goods_info;

        public String type;
        public String below_msg;


        public static class NoticeBean {
            public String content;
            public String content_detail;
        }

        public static class GoodsInfoBean {
            public String height;
            public String packing_weight;
            /**
             * Gson maps the JSON key "long" here because long is a Java keyword and cannot be used
             * as a field name.
             */
            @SerializedName("long")
            public String longX;
            public String width;
            public String goods_name;
            public String cover_picture_path;
            public String color_name;
            public String goods_num;
            public String goods_price;
        }
    }
}
