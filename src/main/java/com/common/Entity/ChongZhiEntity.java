/*
 * Four int counters plus a list of ListsEntity rows whose three fields, including money, are all
 * strings.
 */
package com.common.Entity;

import java.util.List;

public class ChongZhiEntity {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {
        
        public String date;
        public String title;
        public String money;
    }
}
