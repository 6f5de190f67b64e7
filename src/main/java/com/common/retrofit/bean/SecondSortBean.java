/*
 * Holds a parent category name and its level-two categories, each with name, picture and id.
 */
package com.common.retrofit.bean;

import java.util.List;

public class SecondSortBean {

    public String parent_name;
    public List<CategoryTwoEntity> category_two;

    public static class CategoryTwoEntity {
        public String c_name;
        public String c_pic;
        public int c_id;
    }
}
