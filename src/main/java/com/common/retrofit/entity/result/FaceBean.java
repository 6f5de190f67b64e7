/*
 * Holds a count and a list of entries, each with an int id, a path and a url string.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class FaceBean {
    public int total;
    public List<ListsEntity> lists;
    public static class ListsEntity {
        public int id;
        public String path;
        public String url;
    }
}
