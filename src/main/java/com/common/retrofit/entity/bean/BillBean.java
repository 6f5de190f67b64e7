/*
 * Holds one page of entries: total, page and remainder counts plus a list of ListBean items, each
 * with a goodsList of GoodsListBean. Every level is Serializable, so the whole tree can be
 * serialized together.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;
import java.util.List;

public class BillBean implements Serializable{

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public int id;
        public double prince;
        public int total;
        public String create_time;
        public boolean is_seclect;
        public List<GoodsListBean> goodsList;

        public static class GoodsListBean implements Serializable{

            public int id;
            public String g_name;
            public String g_img;

        }
    }
}
