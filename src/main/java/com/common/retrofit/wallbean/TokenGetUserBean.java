/*
 * Holds a user's profile strings, points, invite code and five numbered order counts. Each value
 * is kept as a string rather than a number.
 */
package com.common.retrofit.wallbean;

public class TokenGetUserBean {
  public String nickname;
  public String profile_picture_path;
  public String profile_picture_id;
  public String sex;
  public String mobile;
  public String points;
  public String age;
  public String invite_code;
  public String order_num_1;
  public String order_num_2;
  public String order_num_3;
  public String order_num_4;
  public String order_num_5;
}
