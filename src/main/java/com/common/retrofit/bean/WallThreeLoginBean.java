/*
 * Login response: token, huanxin credentials and the is_first flag.
 */
package com.common.retrofit.bean;

public class WallThreeLoginBean {
    public String huanxin_username;
    public String huanxin_uuid;
    public String token;
    public String huanxin_password;
    public String is_first;
}
