/*
 * Holds one page of order summaries with paging counters and a kefu string; goods entries carry
 * only id, name and image.
 */
package com.common.bean;

import java.util.List;

public class OrderListBean {

    /**
     * A double here, unlike the int totals of the other paged beans.
     */
    public double total;
    public int page;
    public int remainder;
    public List<ListBean> list;
    public String kefu;

    public static class ListBean {

        public int id;
        public int pay_id;
        public int status;
        public String status_text;
        public double prince;
        public double total;
        public String create_time;
        public List<GoodsListBean> goodsList;

        public static class GoodsListBean {

            public int id;
            public String g_name;
            public String g_img;
        }
    }
}
