/*
 * Holds the user profile: uid, username, nickname, face, mobile, account, id_num and score. The
 * class is Serializable.
 */
package com.common.retrofit.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    public int uid;
    public String username;
    public String nickname;
    public String face;
    public String mobile;
    public String account;
    public String id_num;
    public String score;
}
