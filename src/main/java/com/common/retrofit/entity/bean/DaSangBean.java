/*
 * Holds a page of ListBean entries, each pairing goods fields (goodsimg, goodsname, gpath, total)
 * with a user's profile fields; total is an int at the top level but a String in each entry.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class DaSangBean {

    public int totalpage;
    public int page;
    public int total;
    public List<ListBean> list;

    public static class ListBean {

        public String goodsimg;
        public String goodsname;
        public String total;
        public String nickname;
        public int age;
        public String path;
        public String uid;
        public String id;
        public String gpath;
        public String sex;
        public String birth;
        public String city;

    }
}
