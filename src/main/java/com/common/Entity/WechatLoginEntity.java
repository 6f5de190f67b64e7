/*
 * Serializable holder of six fields: four strings and two ints, uid and is_bind_mobile.
 */
package com.common.Entity;

import java.io.Serializable;

public class WechatLoginEntity implements Serializable {

    
    public String username;
    public int uid;
    public String hashid;
    public int is_bind_mobile;
    public String hx_username;
    public String hx_password;
}
