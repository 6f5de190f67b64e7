/*
 * The income total and its items as Gson fills them from public fields. Prices and times are kept
 * as strings and are not parsed.
 */
package com.common.retrofit.wallbean;

import java.util.List;

/**
 * The referral income total and its items.
 */
public class IncomeBean {
    public String income;
    public List<ItemBean> list;

    public static class ItemBean {
        public String create_time;
        public String price;

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }
    }
}
