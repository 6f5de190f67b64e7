/*
 * Flat holder of one user record: ids and flags as ints, most other values, including score and
 * create_time, as strings.
 */
package com.common.Entity;

import java.util.List;

public class UserEntity {

    
    public int id;
    public String nickname;
    public String group_name;
    public String mobile;
    public String reg_ip;
    public String last_login_ip;
    /**
     * last_login_time is an int whereas create_time is a string, so the two cannot be compared
     * without conversion.
     */
    public int last_login_time;
    public String grules;
    public String email;
    public int detail_id;
    public int is_super;
    public String score;
    public String username;
    public List<String> kefu_list;
    public String rules;
    public String urules;
    public String user_address;
    public String face;
    public String create_time;
    public String account;
    public int login;
}
