/*
 * Holds one page of a listing: page counters at the top, then items that each carry their own list
 * of specifications, forming a three-level tree of public fields with no logic.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class SortDetailsBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String name;
        public String s_name;
        public String img;
        public String s_prince;
        public int is_num;
        public List<SpecificationsBean> specifications;

        public static class SpecificationsBean {

            public int id;
            public String name;
            public int num;
            /**
             * prince is a double here, while the item-level s_prince is a String, so comparing or
             * summing the two needs a parse first.
             */
            public double prince;
            public int is_num;
        }
    }
}
