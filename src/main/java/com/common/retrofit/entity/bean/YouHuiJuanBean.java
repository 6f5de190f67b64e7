/*
 * A paged list of entries, each with an int id and text fields for the start and end times, rate,
 * city, site info and status.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class YouHuiJuanBean {

    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {

        public int id;
        public String end_time;
        public String rate;
        public String city;
        public String siteinfo;
        public String start_time;
        /**
         * status is a String, so checks against it compare text rather than numbers.
         */
        public String status;
    }
}
