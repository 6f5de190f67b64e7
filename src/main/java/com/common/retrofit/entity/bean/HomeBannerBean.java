/*
 * Wraps a list of ListBean entries with String id, link and path, the same shape as BannerBean.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class HomeBannerBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String link;
        public String path;

    }
}
