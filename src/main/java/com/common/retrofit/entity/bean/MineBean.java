package com.common.retrofit.entity.bean;

import java.io.Serializable;

/**
 * Serializable, and it holds only Strings and ints, so no nested type needs marking.
 */
public class MineBean implements Serializable{

    public String username;
    public String nickname;
    /**
     * sex is an int here, while several other beans keep sex as a String.
     */
    public int sex;
    public String birth;
    public String type;
    public String vocation;
    public String chatting;
    public String city;
    public String path;
    public String self_pic;
    public String service_fee;
    /**
     * is_stealth and is_video are int flags, not booleans.
     */
    public int is_stealth;
    public int is_video;
    public int face;
    public String self_status;
    public String sface;
    public String album;
    public String follows;
    public String fans;
    public String auth_status;
    public String mobile;

    public int chatinfo;  //是否完善性别个性标签：0未完善， 1性别 2个性 3性别和个性（已完善）
    public int perinfo; //是否完善个人资料：0未完善  1用户名,生日2头像3个人签名 4用户名+生日  5用户名+头像   6用户名+签名  7用户名+生日+头像  8用户名+生日+签名 9用户名+生日+头像+签名 10生日+头像 11生日+签名 12生日+头像+签名 13头像+签名 （已完善）
    public int selfpics;//是否照过上传照片 0 未照， 1 照过  （已完善）
    public int friends;//是否有好友 0无  1有  （已完善）

}
