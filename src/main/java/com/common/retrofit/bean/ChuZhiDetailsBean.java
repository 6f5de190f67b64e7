/*
 * Holds one record: money, date, account and order number.
 */
package com.common.retrofit.bean;

public class ChuZhiDetailsBean {
    public String money;
    public String date;
    public String account;
    public String order_sn;
}
