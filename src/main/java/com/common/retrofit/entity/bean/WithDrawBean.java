/*
 * Holds two String figures beside a double money value; only money can be used in arithmetic
 * without parsing.
 */
package com.common.retrofit.entity.bean;

public class WithDrawBean {

    public String total;
    public String accounting;
    public double money;
}
