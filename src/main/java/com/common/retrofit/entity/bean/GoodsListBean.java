/*
 * Holds a page of goods entries, each with int id, gid and sid, a specifications String, a double
 * prince and an int num.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class GoodsListBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String specifications;
        public double prince;
        public int num;
        public int gid;
        public int sid;
        public String g_name;
        public String g_img;

    }
}
