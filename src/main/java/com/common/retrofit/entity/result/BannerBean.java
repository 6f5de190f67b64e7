/*
 * Pairs an image reference with a link string for one banner entry; neither value is checked.
 */
package com.common.retrofit.entity.result;

public class BannerBean {
    public String banner_pic;
    public String banner_url;
}
