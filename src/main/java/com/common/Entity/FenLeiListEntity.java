/*
 * Four int counters and a list of ListsBean rows.
 */
package com.common.Entity;

import java.util.List;

public class FenLeiListEntity {


    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {

        public int vid;
        public int gid;
        public String fvid;
        public String goodsname;
        public String goodsprice;
        public String goodsthumb;
        /**
         * remainingtime is an int and remainingdatestr a string; nothing here keeps them
         * consistent, so whoever fills a row must set both.
         */
        public int remainingtime;
        public String remainingdatestr;
        public String roomIds;
    }
}
