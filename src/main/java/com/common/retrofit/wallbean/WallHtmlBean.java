/*
 * Wraps one url string; no other fields are present.
 */
package com.common.retrofit.wallbean;

public class WallHtmlBean {

    public String url;
}
