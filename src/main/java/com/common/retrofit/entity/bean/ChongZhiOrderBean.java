/*
 * Carries a single int orderId, 0 until assigned.
 */
package com.common.retrofit.entity.bean;

public class ChongZhiOrderBean {

    public int orderId;

}
