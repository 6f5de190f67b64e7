/*
 * Wraps a list of ListBean entries, each holding a String id, link and path.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class BannerBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String link;
        public String path;

    }
}
