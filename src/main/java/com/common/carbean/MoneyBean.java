/*
 * Holds a single money amount, kept as a String, not a number.
 */
package com.common.carbean;

public class MoneyBean {

    public String money;
}
