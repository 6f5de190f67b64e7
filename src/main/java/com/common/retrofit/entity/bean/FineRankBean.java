/*
 * Holds the caller's own int mydataid and String mydatabalues beside a list of entries whose
 * databalues is a double.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class FineRankBean {

    public int mydataid;
    public String mydatabalues;
    public List<ListBean> list;

    public static class ListBean {

        public String uid;
        public double databalues;
        public String path;
        public String nickname;
        public String invitation_code;
        public int id;
        public String fid;

    }
}
