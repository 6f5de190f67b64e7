/*
 * Holds one goods item's name, info, detail, a String list imgs and a list of SpecificationsBean
 * options.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class GoodsDetailsBean {

    public String name;
    public String info;
    public String detail;
    public List<String> imgs;
    public List<SpecificationsBean> specifications;

    public static class SpecificationsBean {

        public int id;
        public String name;
        public String brand;
        public String place;
        public String specifications;
        public String standards;
        /**
         * total is a String, while prince is a double and num and is_num are ints.
         */
        public String total;
        public double prince;
        public int num;
        public int is_num;

    }
}
