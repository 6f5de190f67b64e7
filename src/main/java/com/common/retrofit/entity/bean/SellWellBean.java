/*
 * Holds a paged GoodsBean of goods entries and a list of AdBean items with id, name, url and pic.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class SellWellBean {

    public GoodsBean goods;
    public List<AdBean> ad;

    public static class GoodsBean {

        public int total;
        public int page;
        public int remainder;
        public List<ListBean> list;

        public static class ListBean {

            /**
             * Entries carry gid and sid but no id of their own; prince is a double, while
             * specifications and standards are Strings.
             */
            public int gid;
            public String name;
            public String img;
            public double prince;
            public String specifications;
            public int sid;
            public String standards;

        }
    }

    public static class AdBean {

        public int id;
        public String name;
        public String url;
        public String pic;

    }
}
