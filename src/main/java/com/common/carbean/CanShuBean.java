/*
 * Holds two URL strings and a mobile number.
 */
package com.common.carbean;

public class CanShuBean {

    public String abouturl;
    public String helpUrl;
    public String mobile;
}
