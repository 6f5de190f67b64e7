/*
 * Holds a token with profile strings such as address, region ids, picture id, nickname, birthday
 * and money.
 */
package com.common.retrofit.wallbean;

public class WallLoginBean {

    public String address;
    public String token;
    public String sex;
    public String birthday;
    public String province_id;
    public String city_id;
    public String district_id;
    public String pic_id;
    public String nickname;
    public String money;

}
