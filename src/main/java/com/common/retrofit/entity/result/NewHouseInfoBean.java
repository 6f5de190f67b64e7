/*
 * Combines one detail record with a list of related rows. info keeps its ids as ints and its
 * pictures and labels as lists of Strings, while other reuses the top-level OtherBean, whose ids
 * are Strings.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class NewHouseInfoBean {

    /**
     * Null until it is assigned, so read the nested fields only after checking it.
     */
    public InfoBean info;
    public List<OtherBean> other;

    public static class InfoBean {

        public int loupan_id;
        public String loupan_name;
        public String price;
        public int huxing_id;
        public String my_house_type;
        public String acreage;
        public int sell_type;
        public String loupan_deliver_time;
        public String loupan_tel;
        public String is_collection;
        public String loupan_abstract;
        public String loupan_developers;
        public String loupan_open_time;
        public String loupan_address;
        /**
         * Both lists stay null until they are assigned; for example, pic.get(0) throws on a null
         * or an empty list.
         */
        public List<String> pic;
        public List<String> label;
    }

}
