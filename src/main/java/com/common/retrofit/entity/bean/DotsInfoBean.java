/*
 * Holds one user's id, uid and nickname with longitude and latitude, the coordinates kept as
 * Strings.
 */
package com.common.retrofit.entity.bean;

public class DotsInfoBean {
    public int id;
    public String uid;
    public String nickname;
    public String longitude;
    public String latitude;
}
