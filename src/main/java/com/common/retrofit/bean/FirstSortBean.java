/*
 * Holds a category page: the parent name plus a level-one and a level-two category list.
 */
package com.common.retrofit.bean;

import java.util.List;

public class FirstSortBean {

    public String parent_name;
    public List<CategoryTwoEntity> category_two;
    public List<CategoryOneEntity> category_one;

    /**
     * Level-two entries carry a picture (c_pic) besides name and id; level-one entries have only
     * name and id.
     */
    public static class CategoryTwoEntity {
        public String c_name;
        public String c_pic;
        public int c_id;
    }

    public static class CategoryOneEntity {
        public String c_name;
        public int c_id;
    }
}
