/*
 * A Serializable account record that holds identity, profile, status codes and two messaging
 * credentials as public fields with no methods.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances stored in the old shape will fail to
 * deserialize.
 */
public class UserBean implements Serializable {

    /**
     * 真实姓名
     */
    public String  username;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 手机号
     */
    public String mobile;

    public String hashid;

    public String face;
    public String nickname;
    public int thirdId;
    /**
     * 1 个人 2 企业
     */
    public int type;
    /**
     * 0 审核失败  1 审核成功  2 审核中
     */
    public int auth_status;
    public int is_bind;
    public int uid;
    public int is_data;
    /**
     * 网易云id
     */
    public String wy_accid;
    /**
     * 网易云token
     */
    public String wy_token;

}
