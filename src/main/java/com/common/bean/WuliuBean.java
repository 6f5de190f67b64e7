/*
 * Holds shipping details for one order: carrier, status, goods, contact and a list of tracking
 * entries, all kept as strings.
 */
package com.common.bean;

import java.util.List;

public class WuliuBean {

    public String shipping_logistic;
    public String shipping_name;
    public String cover_picture_path;
    public String order_sn;
    public String shipping_status;
    public String shipping_goods;
    public String shipping_mobile;
    public List<ShippingDataBean> shipping_data;

    public static class ShippingDataBean {

        public String shipping_time;
        public String title;
        public String driver;
        public String content;
        public String mobile;
    }
}
