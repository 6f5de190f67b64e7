/*
 * Four int counters plus a list of ListsEntity rows, each with an int mid and three strings.
 */
package com.common.Entity;

import java.util.List;

public class MessageListEntity {

    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {
        public int mid;
        public String mtitle;
        public String mcontent;
        public String mdate;
    }
}
