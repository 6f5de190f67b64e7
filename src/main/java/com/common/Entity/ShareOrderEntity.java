/*
 * Four int counters and a list of ListsEntity rows, each with text fields and an imgsurl string
 * list.
 */
package com.common.Entity;

import java.util.List;

public class ShareOrderEntity {



    
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {
        
        public int id;
        public String title;
        public String content;
        public List<String> imgsurl;
        public String nickname;
        public String goodname;
        public String open_time;
        public String lucky_code;
        /**
         * fvid is an int here but a string in sibling classes, so matching rows across them needs
         * conversion.
         */
        public int fvid;
        public String show_time;
        public int lucky_num;
    }
}
