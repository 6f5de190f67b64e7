/*
 * Holds double credit and credit_remainder plus a list of entries, each with msg, double money,
 * int type and create_time.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class CriditBean {

    public double credit;
    public double credit_remainder;
    public List<ListBean> list;

    public static class ListBean {

        public String msg;
        public double money;
        public int type;
        public String create_time;

    }
}
