/*
 * Holds one recommendation: title, description, picture and recommend_id.
 */
package com.common.retrofit.bean;

public class HomeReccommedBean {
    public String describe;
    public String pic_url;
    public int recommend_id;
    public String title;
}
