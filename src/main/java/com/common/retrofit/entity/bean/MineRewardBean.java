/*
 * Holds the caller's invitation_code, todaymoney and totalmoney Strings and paging counts, plus
 * per-user entries with their own todaymoney and totalmoney.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class MineRewardBean {

    public String invitation_code;
    public int totalpage;
    public int page;
    public int total;
    public String todaymoney;
    public String totalmoney;
    public String face;
    public List<ListBean> list;

    public static class ListBean {

        public String uid;
        public String nickname;
        public String todaymoney;
        public String totalmoney;

    }
}
