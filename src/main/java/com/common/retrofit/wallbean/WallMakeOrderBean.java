/*
 * Pairs an id with a total_amount string and nothing more.
 */
package com.common.retrofit.wallbean;

public class WallMakeOrderBean {

    public String id;
    public String total_amount;
}
