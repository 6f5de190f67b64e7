/*
 * Holds one message with flag, title, order ids, time and shipping text, plus a list of goods
 * entries with names and picture paths.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class WuliuInfoBean {

    public String is_new;
    public String title;
    public String order_id;
    public String create_time;
    public String shipping_logistic;
    public String order_sn;
    public List<GoodsBean> goods;

    public static class GoodsBean {

        public String goods_name;
        public String picture_path;
    }
}
