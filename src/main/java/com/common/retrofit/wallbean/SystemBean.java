/*
 * Holds one system message entry: title, introduction, creation time, new flag, picture path and
 * page url.
 */
package com.common.retrofit.wallbean;

public class SystemBean {

    public String title;
    public String introduction;
    public String create_time;
    public String is_new;
    public String picture_path;
    public String h5_url;

}
