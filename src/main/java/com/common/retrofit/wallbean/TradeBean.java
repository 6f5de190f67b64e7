/*
 * Holds one trade message: ids, title, content, creation time and new flag.
 */
package com.common.retrofit.wallbean;

public class TradeBean {

    public String id;
    public String order_id;
    public String title;
    public String content;
    public String create_time;
    public String is_new;
}
