/*
 * Holds a balance and a flat list of entries, each with a message, an amount, a type code and a
 * creation time string.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class WalletBean {

    public double account;
    public List<ListBean> list;

    public static class ListBean {

        public String msg;
        public double money;
        public int type;
        public String create_time;
    }
}
