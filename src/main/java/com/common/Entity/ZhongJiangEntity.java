/*
 * Four int counters and a list of ListsBean rows.
 */
package com.common.Entity;

import java.util.List;

public class ZhongJiangEntity {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {
        
        public int vid;
        public int gid;
        public String fvid;
        public String goods_name;
        public String goods_thumb;
        public String lucky_code;
        /**
         * total_num, partake_num and score are strings while open_type is an int, so numeric
         * checks on the counts need parsing.
         */
        public String total_num;
        public String partake_num;
        public String score;
        public String opentime;
        public int open_type;
    }
}
