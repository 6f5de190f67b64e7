/*
 * Holds order detail data: a list of orders, each with its goods lines, plus one user record with
 * name, mobile and address, and a kefu string shared by the whole response.
 */
package com.common.bean;

import java.util.List;

public class OrderDetailsBean {

    public List<ListBean> list;
    public UserBean user;
    public String kefu;

    public static class ListBean {

        public int id;
        public String order_sn;
        public int status;
        public double prince;
        public String type;
        public String create_time;
        public String pay_time;
        public String send_time;
        public List<GoodsListBean> goodsList;

        public static class GoodsListBean {

            public int id;
            public int sid;
            public int gid;
            public String g_name;
            public String specifications;
            public int num;
            public double prince;
            /**
             * money sits beside prince and num, but nothing here enforces any relation between the
             * three values.
             */
            public double money;
        }
    }

    public static class UserBean {
        public String name;
        public String mobile;
        public String address;
    }
}
