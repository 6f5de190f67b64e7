/*
 * Holds a page of ListBean items, each an int id with double num and price, plus paging counts.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class ChongZhiListBean {

    public int total;
    public int page;
    public int remainder;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public double num;
        public double price;

    }
}
