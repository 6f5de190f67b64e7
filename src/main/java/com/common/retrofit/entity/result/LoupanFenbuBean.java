/*
 * One map point with String coordinates; huxing_ids is a single String, not a list.
 */
package com.common.retrofit.entity.result;

public class LoupanFenbuBean {
    public String loupan_id;
    public String huxing_ids;
    public String loupan_lng;
    public String loupan_lat;
    public String loupan_name;

}
