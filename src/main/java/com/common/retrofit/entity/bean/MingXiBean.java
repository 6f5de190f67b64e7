/*
 * Holds a page of titled groups; each ListBean carries a title and its TemBean entries with int
 * id, uid and type and String create_time, msg and price.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class MingXiBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public List<TemBean> tem;

        public static class TemBean {

            public int id;
            public int uid;
            public int type;
            public String create_time;
            public String msg;
            public String price;

        }
    }
}
