/*
 * Carries a single pay_url string and nothing else.
 */
package com.common.retrofit.wallbean;

public class ShangMenMetureBean {

    public String pay_url;
}
