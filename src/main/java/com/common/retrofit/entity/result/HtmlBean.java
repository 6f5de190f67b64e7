/*
 * Holds two page URLs as Strings, both null until they are assigned.
 */
package com.common.retrofit.entity.result;

public class HtmlBean {

    public String help_url;
    public String about_url;
}
