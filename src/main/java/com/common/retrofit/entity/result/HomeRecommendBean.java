/*
 * A paged list in which each item carries two int ids, gid and sid, and an int prince.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class HomeRecommendBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int gid;
        public int sid;
        public String name;
        /**
         * specifications is a single String here, not a nested list as in SortDetailsBean.
         */
        public String specifications;
        public String img;
        public int prince;
        public String standards;
    }
}
