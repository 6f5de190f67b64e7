/*
 * Wraps a list of ListBean items, each a String id and label.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class ChattingBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String label;

    }
}
