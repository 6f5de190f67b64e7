/*
 * A profile summary in which exist_unread and is_complete are ints and all other fields, including
 * uid, are Strings.
 */
package com.common.retrofit.entity.result;

public class MineInfoBean {

    public String uid;
    public String nickname;
    public String face;
    public String kefu_tel;
    public int exist_unread;
    public String user_status;
    public String area;
    public String province;
    public String city;
    public int is_complete;
}
