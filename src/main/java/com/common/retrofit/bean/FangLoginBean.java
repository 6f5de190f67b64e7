/*
 * Login response: is_new flag, token and huanxin username, password and uuid.
 */
package com.common.retrofit.bean;

public class FangLoginBean {
    public String is_new;
    public String token;
    public String huanxin_username;
    public String huanxin_password;
    public String huanxin_uuid;

}
