/*
 * Holds a category tree of CategoryBean with ChildBean children, a paged GoodsBean whose entries
 * each list SpecificationsBean options, and a list of TotalBean items.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class SortBean {

    public List<CategoryBean> category;
    public GoodsBean goods;
    public List<TotalBean> total;

    public static class GoodsBean {

        public int total;
        public int page;
        public int remainder;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String name;
            public String img;
            public String s_name;
            /**
             * s_prince is a String here, while each SpecificationsBean prince is a double, so
             * comparing them needs a conversion.
             */
            public String s_prince;
            public int is_num;
            public List<SpecificationsBean> specifications;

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
        public List<ChildBean> child;

        public static class ChildBean {

            public int id;
            public String name;

        }
    }
    public static class TotalBean {
        public int id;
        public String name;
        /**
         * TotalBean marks selection with an int, 0 until set.
         */
        public int selected;
    }
}
