/*
 * Carries mobile, wx and qq values as Strings, null until set.
 */
package com.common.retrofit.entity.bean;

public class MyBindBean {

    public String mobile;
    public String wx;
    public String qq;

}
