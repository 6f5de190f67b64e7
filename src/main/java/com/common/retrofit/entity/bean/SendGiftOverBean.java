/*
 * Holds Code, Msg, ApiUrl and Time Strings around a DataBean of numeric and String fields.
 */
package com.common.retrofit.entity.bean;

public class SendGiftOverBean {

    public String Code;
    public String Msg;
    public DataBean data;
    public String ApiUrl;
    public String Time;
    /**
     * Data (a String) and data (a DataBean) are distinct fields because Java names are
     * case-sensitive.
     */
    public String Data;

    public static class DataBean {

        public int num;
        public String total;
        public int day;
        public int uid;
        public int fid;
        public String money;
        public String goods_name;
        public String year;
        public int month;
        public int gid;
        public int create_time;
        public int type;

    }
}
