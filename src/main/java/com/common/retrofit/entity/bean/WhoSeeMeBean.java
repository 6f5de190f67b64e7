/*
 * A paged list of viewer entries carrying profile, goods and messaging fields; the outer counters
 * are ints and most entry fields are Strings.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class WhoSeeMeBean {

    public int totalpage;
    public int page;
    public int total;
    public List<ListBean> list;

    public static class ListBean {

        /**
         * id and uid are Strings while age is an int, so any numeric use of the ids needs a parse
         * first.
         */
        public String id;
        public String total;
        public String gpath;
        public String goodsimg;
        public String goodsname;
        public String city;
        public String sex;
        public int age;
        public String nickname;
        public String birth;
        public String path;
        public String uid;
        /**
         * 网易云用户id
         */
        public String wy_accid;
        /**
         * 网易云身份令牌
         */
        public String wy_token;

    }
}
