/*
 * Holds a page of user entries; total is a String while totalpage and page are ints, and each
 * entry has int uid and age plus String profile, wy_accid and wy_token fields.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class MyPersonBean {

    public String total;
    public int totalpage;
    public int page;
    public List<ListBean> list;

    public static class ListBean {

        public int uid;
        public String birth;
        public String sex;
        public String city;
        public String nickname;
        public String path;
        public String wy_accid;
        public int age;
        public String wy_token;

    }
}
