/*
 * Four int counters and a list of ListsBean rows; the row fields match HomeEntity's rows except
 * roomIds, yet the two are unrelated types.
 */
package com.common.Entity;

import java.util.List;

public class SearchEntity {


    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {
        
        public int gid;
        public int vid;
        public String fvid;
        public String goodsname;
        public String goodsprice;
        public String goodsthumb;
        public int remainingtime;
        public String remainingdatestr;
    }
}
