/*
 * Groups four int counters (total, page, limit, remainder) with a list of ListsBean rows; unlike
 * several sibling classes it is not Serializable.
 */
package com.common.Entity;

import java.util.List;

public class AllRecordEntity {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean {
        
        public String user_address;
        public String face;
        public String nickname;
        public String add_money;
        public int uid;
    }
}
