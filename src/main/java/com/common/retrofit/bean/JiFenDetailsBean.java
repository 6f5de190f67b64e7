/*
 * Holds a points total plus detail rows, each with a title, points and creation time.
 */
package com.common.retrofit.bean;

import java.util.List;

public class JiFenDetailsBean {
    public String points;
    public List<DetailDataBean> detail_data;

    public static class DetailDataBean {
        public String title;
        public String points;
        public String create_time;
    }
}
