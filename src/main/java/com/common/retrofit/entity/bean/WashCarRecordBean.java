/*
 * A paged list of records, each with an id, a creation time, a total and vehicle details held as
 * Strings.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class WashCarRecordBean {

    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {

        public int id;
        public String create_time;
        /**
         * This total is a String, unlike the int total on the outer page, so the two cannot be
         * used interchangeably.
         */
        public String total;
        public String carnum;
        public String brand;
        public String model;
        public String color;
    }
}
