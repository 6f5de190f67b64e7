/*
 * Holds one id field, stored as a String.
 */
package com.common.carbean;

public class UidBean {

    public String id;
}
