/*
 * A paged history where entries are grouped under titled sections instead of kept flat, with total
 * held as a double and the page counters as ints.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class WalletRecordBean {

    public double total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public List<TemBean> tem;

        /**
         * Same four fields as WalletBean.ListBean, but a separate type, so values cannot be passed
         * between the two directly.
         */
        public static class TemBean {

            public String msg;
            public double money;
            public int type;
            public String create_time;
        }
    }
}
