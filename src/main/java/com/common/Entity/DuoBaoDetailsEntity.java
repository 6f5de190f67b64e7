/*
 * Aggregates one detail record from five nested holder classes and two lists; the outer object
 * only references them, so good_info, activity_progress, open_info, new_activity and both lists
 * stay null until assigned.
 */
package com.common.Entity;

import java.util.List;

public class DuoBaoDetailsEntity {


    public int open_state;
    public int mybuy_total;
    public String record_start_time;
    public GoodInfoBean good_info;
    public ActivityProgressBean activity_progress;
    public OpenInfoBean open_info;
    public NewActivityBean new_activity;
    /**
     * Plain strings, unlike all_record, whose entries are structured AllRecordBean objects.
     */
    public List<String> mybuy_record;
    public List<AllRecordBean> all_record;

    public static class GoodInfoBean {
        
        public int goods_id;
        public String goods_name;
        public int single_score;
        public String goods_desc;
        public List<String> goods_album;
    }

    public static class ActivityProgressBean {
        
        public String fvid;
        /**
         * Counts are strings while openratio is a double, so comparing total_num with last_num
         * needs parsing first.
         */
        public String total_num;
        public String last_num;
        public double openratio;
    }

    public static class OpenInfoBean {
        
        public int userid;
        public String nickname;
        public String face;
        public String fvid;
        public String lucky_num;
        public String opentime;
        public int partake_num;
        public String address;
    }

    public static class NewActivityBean {
        
        /**
         * vid is an int but gid and fvid are strings here, so code matching them against int ids
         * must convert.
         */
        public int vid;
        public String gid;
        public String fvid;
    }

    public static class AllRecordBean {
        
        public int userid;
        public String nickname;
        public String face;
        public int num;
        public String ip;
        public String date;
    }
}
