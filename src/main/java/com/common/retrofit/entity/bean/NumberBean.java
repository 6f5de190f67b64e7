/*
 * Carries a single tel value as a String.
 */
package com.common.retrofit.entity.bean;

public class NumberBean {

    public String tel;

}
