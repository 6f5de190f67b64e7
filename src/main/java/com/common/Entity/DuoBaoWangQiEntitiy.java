/*
 * Four int counters and a list of ListsEntity rows; each row mixes int fields (gid, uid, num) with
 * strings such as fvid, opentime and lucky.
 */
package com.common.Entity;

import java.util.List;

public class DuoBaoWangQiEntitiy {


    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {
        
        public int gid;
        public String fvid;
        public String opentime;
        public int uid;
        public String ip;
        public String nickname;
        public int num;
        public String address;
        public String face;
        public String lucky;
    }
}
