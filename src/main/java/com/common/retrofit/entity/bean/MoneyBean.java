/*
 * Carries accounting, money and total, all as Strings.
 */
package com.common.retrofit.entity.bean;

public class MoneyBean {

    public String accounting;
    public String money;
    public String total;

}
