/*
 * Holds four int counters and a list of ListsBean rows; both classes are Serializable, so an
 * instance and its rows can go through Java serialization together.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.List;

public class AddressEntity implements Serializable {

    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsBean> lists;

    public static class ListsBean implements Serializable{
        
        public int addressid;
        public int isdefault;
        public String address;
        public String mobile;
        public String username;
        public String area;
    }
}
