/*
 * Holds a single integer id field.
 */
package com.common.carbean;

public class OrderIdBean {

    public int id;
}
