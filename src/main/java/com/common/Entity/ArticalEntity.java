/*
 * Carries four int counters and a list of ListsBean rows, each with an int articleid and three
 * strings.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * 公告实体类
 */
public class ArticalEntity implements Serializable {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    /**
     * Must stay Serializable, or serializing an outer instance whose list has entries throws
     * NotSerializableException.
     */
    public static class ListsBean implements Serializable {
        
        public int articleid;
        public String content;
        public String pic;
        public String title;
    }
}
