/*
 * Holds price fields: new, real and recommended price, plus weight.
 */
package com.common.retrofit.bean;

public class GetPriceBean {
    public String new_price;
    public String real_price;
    public String recommend_price;

    public String weight;
}
