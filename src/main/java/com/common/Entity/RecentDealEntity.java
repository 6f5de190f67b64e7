/*
 * Four int counters and a list of ListsBean rows.
 */
package com.common.Entity;

import java.util.List;

public class RecentDealEntity {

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
        public String schedule;
        public String opentime;
        /**
         * schedule, opentime and deal are plain strings beside the int opentype, so any numeric or
         * time use of them needs parsing.
         */
        public String deal;
        public int opentype;
    }
}
