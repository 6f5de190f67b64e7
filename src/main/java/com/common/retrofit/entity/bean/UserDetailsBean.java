/*
 * A Serializable profile record in which id is the only int and every other field, including
 * times, IP addresses and score, is a String.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list changes the derived one and
 * breaks reading instances saved before the change.
 */
public class UserDetailsBean implements Serializable {

    public int id;
    public String username;
    public String grules;
    public String account;
    public String detail_id;
    public String nickname;
    public String face;
    public String birth;
    public String reg_ip;
    public String create_time;
    public String urules;
    public String last_login_time;
    public String last_login_ip;
    public String login;
    public String sex;
    public String mobile;
    public String email;
    public String rules;
    public String score;
    public String group_name;

}
