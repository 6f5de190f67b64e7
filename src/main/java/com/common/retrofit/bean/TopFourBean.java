/*
 * Holds one activity entry: id, title, abbreviated content and picture.
 */
package com.common.retrofit.bean;

public class TopFourBean {
    public String pic_url;
    public int activity_id;
    public String content_abbreviate;
    public String title;
}
