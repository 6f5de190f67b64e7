/*
 * Holds the caller's invitation_code, totalmoney, invitation_num and int mydataid with paging
 * counts, and a list of entries whose databalues is a String, unlike the double in FineRankBean.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class RewardsDatasBean {

    public String invitation_code;
    public int totalpage;
    public int page;
    public int total;
    public String totalmoney;
    public String invitation_num;
    public String face;
    public String nickname;
    public int mydataid;
    public List<ListBean> list;

    public static class ListBean {

        public String uid;
        public String pid;
        public String databalues;
        public String path;
        public String nickname;
        public String create_time;
        public String invitation_code;

    }
}
