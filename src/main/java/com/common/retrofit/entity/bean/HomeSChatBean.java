/*
 * Holds a page of user entries, each with uid, nickname, path, line_status and service_fee, all
 * kept as Strings.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class HomeSChatBean {

    public int totalpage;
    public int page;
    public List<ListBean> list;

    public static class ListBean {

        public String uid;
        public String service_fee;
        public String line_status;
        public String path;
        public String nickname;

    }
}
