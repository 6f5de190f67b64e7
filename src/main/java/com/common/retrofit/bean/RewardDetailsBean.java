/*
 * Holds a score total plus score entries, each with content, date and nickname.
 */
package com.common.retrofit.bean;

import java.util.List;

public class RewardDetailsBean {
    public String score_total;
    public List<ScoreListEntity> score_list;

    public static class ScoreListEntity {
        public String content;
        public String date;
        public String nickname;
    }
}
