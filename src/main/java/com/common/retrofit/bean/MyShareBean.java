/*
 * Wraps one share entry: title, content, picture URL and share URL.
 */
package com.common.retrofit.bean;

public class MyShareBean {
    public ShareEntity share;

    public static class ShareEntity {
        public String title;
        public String content;
        public String pic_url;
        public String share_url;
    }
}
