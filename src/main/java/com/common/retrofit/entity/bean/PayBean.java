/*
 * Carries a single payInfo String, null until assigned.
 */
package com.common.retrofit.entity.bean;

public class PayBean {

    public String payInfo;

}
