/*
 * Holds one spending record: money, shop name, payment date, order number.
 */
package com.common.retrofit.bean;

public class ConsumeBean {
    public String money;
    public String shop_name;
    public String pay_date;
    public String order_sn;
}
