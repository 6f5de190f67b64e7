/*
 * Carries a single money value, kept as a String rather than a number.
 */
package com.common.retrofit.entity.bean;

public class AvChatOverBen {

    public String money;

}
