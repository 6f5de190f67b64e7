/*
 * Holds one page of messages: total, page and remainder counters, plus entries with id, title,
 * text and time.
 */
package com.common.bean;

import java.util.List;

public class MsgListBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String title;
        public String msg;
        public String create_time;
    }
}
