/*
 * Carries a single address String; the field stays null until assigned.
 */
package com.common.retrofit.entity.bean;

public class AddressBean {

    public String address;

}
