/*
 * Holds an article's details: an info block with title, content, picture, likes and page views,
 * plus its comment list.
 */
package com.common.retrofit.bean;

import java.util.List;

public class ContentDetailsBean {
    public InfoBean info;
    public List<CommentListBean> comment_list;

    public static class InfoBean {
        public int likes;
        public String title;
        public String content;
        public int pageviews;
        public String pic_url;
    }

    /**
     * One comment: its text plus face and nickname.
     */
    public static class CommentListBean {
        public String content;
        public String face;
        public String nickname;
    }
}
