/*
 * One page of messages with total, page, limit and remainder counters, each entry having id,
 * title, time and content.
 */
package com.common.carbean;

import java.util.List;

public class MessageListBean {

    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {

        public int id;
        public String title;
        public String create_time;
        public String content;
    }
}
