/*
 * Unlike sibling classes, lists is a single ListsBean rather than a list; the actual rows sit in
 * its score_list, next to score_total.
 */
package com.common.Entity;

import java.util.List;

public class JifenEtity {
    public int total;
    public int page;
    public int limit;
    public int remainder;
    public ListsBean lists;

    public static class ListsBean {
        public String score_total;
        public List<ScoreListBean> score_list;

        public static class ScoreListBean {
            public String title;
            public String date;
            public String score;
        }
    }
}
