/*
 * One area summary with String coordinates and a list of the top-level LoupanFenbuBean points, not
 * the nested types declared in the two map beans.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class NewHouseQuBean {

    public String area_id;
    public String area_name;
    public String area_lng;
    public String area_lat;
    public String loupan_ids;
    public String area_num;
    public List<LoupanFenbuBean> loupan_fenbu;
    }
