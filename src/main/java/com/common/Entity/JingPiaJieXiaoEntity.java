/*
 * Four int counters and a list of ListsEntity rows.
 */
package com.common.Entity;

import java.util.List;

public class JingPiaJieXiaoEntity {


    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity {
        public int gid;
        public int uid;
        public String fvid;
        /**
         * goods_price and deal_price are strings, so computing any difference between them
         * requires parsing both.
         */
        public String goods_price;
        public String deal_price;
        public String nickname;
        public String face;
        public String opentime;
    }
}
