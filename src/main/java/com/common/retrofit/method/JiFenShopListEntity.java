/*
 * Reply type that JiFenShopMethods.dbGoodsList delivers: the paging counts page, total, limit and
 * remainder, plus a list of ListsEntity goods items; both classes are Serializable.
 */
package com.common.retrofit.method;

import java.io.Serializable;
import java.util.List;

public class JiFenShopListEntity implements Serializable {

    public int page;
    public int total;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity implements Serializable{

        public int gid;
        public String goodsname;
        public String goodsthumb;
        public int vid;
        public String fvid;
        public String roomIds;
        public double openratio;
    }
}
