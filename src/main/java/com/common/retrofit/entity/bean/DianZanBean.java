/*
 * Holds a page of ListBean entries, each a nickname, path and uid, with totalpage, page and total
 * counts.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class DianZanBean {

    public int totalpage;
    public int page;
    public int total;
    public List<ListBean> list;

    public static class ListBean {

        public String nickname;
        public String path;
        public String uid;

    }
}
