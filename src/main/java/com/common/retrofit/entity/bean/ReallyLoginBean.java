/*
 * Holds a user's identity, contact and wy_accid/wy_token fields plus three int status flags.
 */
package com.common.retrofit.entity.bean;

public class ReallyLoginBean {

    /**
     * auth_status：认证状态 0未认证 1已认证
     * is_bind：账号是否绑定 0 未绑定  1绑定
     * is_data：资料完善：0未完善(去完善资料)  1已完善（跳到首页）
     */

    public int uid;
    public String username;
    public int type;
    public String nickname;
    public String email;
    public String hashid;
    public String face;
    public String mobile;
    /**
     * wy_accid and wy_token are also carried, as Strings, by PersonInfoBean and MyPersonBean.
     */
    public String wy_accid;
    public String wy_token;
    public int auth_status;
    public int is_data;
    public int is_bind;

    public int thirdId; //三方绑定需要的uid，登录接口不要用为主要
}
