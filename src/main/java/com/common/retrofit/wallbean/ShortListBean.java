package com.common.retrofit.wallbean;

/**
 * One referred customer's row: name, order amount and the commission got from it.
 */
public class ShortListBean {
    public String user_name;
    public String order_price;
    public String get_price;

    public String getUser_name() {
        return user_name;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getGet_price() {
        return get_price;
    }
}
