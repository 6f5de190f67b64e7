/*
 * Holds a page of entries, each with ids, name, image, specifications, a double prince and an int
 * num.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class ShopCarBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String img;
        public String name;
        public String specifications;
        public String standards;
        public double prince;
        public int num;
        public int gid;
        public int sid;
        /**
         * Defaults to false on every new ListBean, so each entry starts unselected until set.
         */
        public boolean is_select=false;

    }
}
