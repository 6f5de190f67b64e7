/*
 * One message entry holding a time, a title and a web page link as Strings.
 */
package com.common.retrofit.entity.result;

public class HouseMsgBean {

    public String time;

    public String title;
    public String h5_url;
}
