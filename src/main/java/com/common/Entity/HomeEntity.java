/*
 * Four int counters and a list of rows with id, goods and remaining-time fields, Serializable at
 * both levels.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    /**
     * Serializable so rows survive Java serialization of the outer object; a non-serializable
     * element type would throw NotSerializableException.
     */
    public static class ListsEntity implements Serializable {
        public int vid;
        public int gid;
        public String fvid;
        public String goodsname;
        public String goodsprice;
        public String goodsthumb;
        public int remainingtime;
        public String remainingdatestr;
        public String roomIds;
    }
}
