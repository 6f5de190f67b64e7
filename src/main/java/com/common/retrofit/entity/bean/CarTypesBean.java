/*
 * Holds a page of ListsEntity items, each an int id and a cname, with total, page, remainder and
 * limit counts.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class CarTypesBean {

    public int total;
    public int page;
    public int remainder;
    public int limit;
    public List<ListsEntity> lists;

    public static class ListsEntity {

        public int id;
        public String cname;

    }
}
