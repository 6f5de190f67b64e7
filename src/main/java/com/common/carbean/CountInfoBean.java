/*
 * Holds account identity fields: username, an integer uid, hashid and hx credentials.
 */
package com.common.carbean;

public class CountInfoBean {

    public String username;
    public int uid;
    public String hashid;
    public String hx_username;
    public String hx_password;

}
