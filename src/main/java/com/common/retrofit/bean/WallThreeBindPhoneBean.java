/*
 * Bind-phone response: token and huanxin username, password and uuid.
 */
package com.common.retrofit.bean;

public class WallThreeBindPhoneBean {
    public String huanxin_username;
    public String token;
    public String huanxin_password;
    public String huanxin_uuid;
}
