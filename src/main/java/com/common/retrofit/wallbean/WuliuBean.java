/*
 * Holds a response with Code, Msg, Time and ApiUrl strings, an order number, and a Data list of
 * status entries, each with a creation time.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class WuliuBean {

    public String Code;
    public String Msg;
    public String Time;
    public String ApiUrl;
    public String order_sn;
    public List<DataEntity> Data;

    public static class DataEntity {

        public String order_status;
        public String create_time;
    }
}
