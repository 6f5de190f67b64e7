/*
 * Plain data holder pairing an account string with an integer id.
 */
package com.common.bean;

public class MoneyCarBean {

    public String account;
    public int id;
}
