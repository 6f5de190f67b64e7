/*
 * Gathers what one home response carries: an address, a paged GoodsBean, and lists of
 * CategoryBean, ActiveBean, SlideshowBean and CenterBean entries, each a plain holder with public
 * fields.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class HomeBean {

    public String address;
    public GoodsBean goods;
    public List<CategoryBean> category;
    public List<ActiveBean> active;
    public List<SlideshowBean> slideshow;
    public List<CenterBean> center;

    public static class GoodsBean {

        public int total;
        public int page;
        public int remainder;
        /**
         * Goods nest two levels deep: GoodsBean holds paging counts and this list, and each
         * ListBean holds one SpecificationsBean.
         */
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String name;
            public String img;
            public String s_name;
            public double s_prince;
            public int is_num;
            /**
             * A single object here, whereas the goods entries in SortBean hold a list of
             * SpecificationsBean.
             */
            public SpecificationsBean specifications;

            public static class SpecificationsBean {

                public int id;
                public String name;
                public int num;
                public double prince;
                public int is_num;

            }
        }
    }

    public static class CategoryBean {

        public int id;
        public String name;
        public String icon;

    }

    public static class ActiveBean {

        public int id;
        public String name;
        public String img;
        public String title;
        public String url;

    }

    public static class SlideshowBean {

        public int id;
        public String name;
        public String pic;
        public String url;

    }

    /**
     * Same fields as SlideshowBean, but a separate type.
     */
    public static class CenterBean {

        public int id;
        public String name;
        public String pic;
        public String url;

    }
}
