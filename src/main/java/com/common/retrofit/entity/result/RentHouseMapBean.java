/*
 * One area summary with String coordinates and counts, plus the points that fall in that area.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class RentHouseMapBean {

    public String area_id;
    public String area_name;
    public String area_lng;
    public String area_lat;
    public String loupan_ids;
    public String area_num;
    public List<LoupanFenbuBean> loupan_fenbu;


    /**
     * This nested class shadows the top-level LoupanFenbuBean within this file, so loupan_fenbu
     * holds this type, which has loupan_ids but no loupan_id or huxing_ids.
     */
    public static class LoupanFenbuBean {

        public String loupan_ids;
        public String loupan_lng;
        public String loupan_lat;
        public String loupan_name;
    }
}
