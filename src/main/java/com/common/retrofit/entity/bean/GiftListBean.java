/*
 * Holds a page of ListBean items with String goodsname, goodsprice, id and path, plus totalpage
 * and page.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class GiftListBean {

    public int totalpage;
    public int page;
    public List<ListBean> list;

    public static class ListBean {

        public String goodsname;
        public String goodsprice;
        public String id;
        public String path;

    }
}
