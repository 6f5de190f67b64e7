/*
 * Holds four int counters and a list of ListsEntity rows, each with an int cid and two strings.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SortEntity implements Serializable {


    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    /**
     * Declared as ArrayList, itself Serializable, so the field type guarantees the list can be
     * serialized.
     */
    public ArrayList<ListsEntity> lists;

    public static class ListsEntity implements Serializable {
        
        public int cid;
        public String ctitle;
        public String cicon;
    }
}
