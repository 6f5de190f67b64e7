/*
 * Pairs an int deposit with a String yajin value, which start at 0 and null until they are set.
 */
package com.common.retrofit.entity.bean;

public class YajinBea {

    public int deposit;
    public String yajin;
}
