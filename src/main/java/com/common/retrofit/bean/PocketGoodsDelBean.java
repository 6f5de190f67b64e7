/*
 * Holds one order's details: status fields, order number, refund price, stage timestamps, deposit
 * and tail payment data, an address block and a goods block. Every nested class also implements
 * Serializable, which Java serialization of the whole bean needs. Goods lines are read through
 * GoodsBean.getGoods_info. When the JSON has a bzb_info entry, that getter replaces the list with
 * a single copy of it.
 */
package com.common.retrofit.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PocketGoodsDelBean implements Serializable {
    public String create_time;
    public String status;
    public String order_sn;
    public String refund_price;
    public String order_status;
    public String close_time;
    public String confirm_receipt_time;
    public String delivery_time;
    public String deposit_pay_time;
    public String deposit_pay_type;
    public String deposit_transaction_id;
    public String estimated_time;
    public String receive_time;
    public String tail_pay_price;
    public String tail_pay_time;
    public String tail_pay_type;
    public String tail_transaction_id;

    public AddressBean address;

    public GoodsBean goods;


    /**
     * Address block: is_hasAddress as a string flag and a list of user addresses.
     */
    public static class AddressBean implements Serializable {
        public String is_hasAddress;

        public List<UserAddressBean> user_address;

        public static class UserAddressBean  implements Serializable {
            public String city;
            public String province;
            public String consignee;
            public String district;
            public String address;
            public String mobile;
        }
    }

    public static class GoodsBean implements Serializable {
        public String below_msg;
        public String real_price;
        public String is_below;
        public String deposit_pay_price;

        public String goods_num_price;
        public GoodsInfoBean bzb_info;
        /**
         * This field is private, but Gson sets fields directly, so the JSON still fills it. Read
         * it through getGoods_info, which may replace its contents.
         */
        private List<GoodsInfoBean> goods_info;

        public List<NoticeBean> notice;

        /**
         * 有bzb_info时，以其副本作为唯一的商品信息
         */
        public List<GoodsInfoBean> getGoods_info() {
            // When bzb_info is present, the list is made to hold exactly one item, a copy of
            // bzb_info, whatever goods_info contained before. For example, three JSON entries plus
            // a bzb_info entry give a list of one.
            if (bzb_info != null) {
                if (goods_info == null)
                    goods_info = new ArrayList<>();
                // The existing list is cleared in place. A list handed to setGoods_info therefore
                // loses its own items as well.
                goods_info.clear();
                // The Gson round-trip builds an independent copy, so edits to the returned item
                // leave bzb_info unchanged. A new copy is made on every call.
                GoodsInfoBean temp = new Gson().fromJson(new Gson().toJson(bzb_info).toString(), GoodsInfoBean.class);
                goods_info.add(temp);
            }
            // Without bzb_info, the stored list is returned as it is. It is null if the JSON had
            // no goods_info and setGoods_info was never called.
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfoBean> goods_info) {
            this.goods_info = goods_info;
        }

        public static class GoodsInfoBean implements Serializable {
            public String width;
            /**
             * long is a Java keyword, so the JSON key "long" is mapped onto longX.
             */
            @SerializedName("long")
            public String longX;
            public String bzbgram;
            public String goods_name;
            public String color_name;
            public String cover_picture_path;
            public String masterbatch;
            public String transparent;
            public String goods_num;
            public String height;
            public String mushu;
            public String goods_price;
            public String packing_weight;
        }

        public static class NoticeBean implements Serializable {
            public String content_detail;
            public String content;
        }
    }
}
