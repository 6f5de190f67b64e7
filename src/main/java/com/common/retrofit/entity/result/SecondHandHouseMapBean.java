/*
 * Has the same shape as RentHouseMapBean but is a distinct type, so the two cannot be substituted
 * for each other.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class SecondHandHouseMapBean {

    public String area_id;
    public String area_name;
    public String area_lng;
    public String area_lat;
    public String loupan_ids;
    public String area_num;
    public List<LoupanFenbuBean> loupan_fenbu;

    /**
     * Shadows the top-level LoupanFenbuBean within this file, so loupan_fenbu holds this shape
     * rather than that class.
     */
    public static class LoupanFenbuBean {

        public String loupan_ids;
        public String loupan_lng;
        public String loupan_lat;
        public String loupan_name;
    }
}
