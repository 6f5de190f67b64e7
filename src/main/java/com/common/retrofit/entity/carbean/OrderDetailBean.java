/*
 * A flat order record in which only id and status are ints; the coordinates, total and times are
 * Strings, so map or arithmetic use needs parsing first.
 */
package com.common.retrofit.entity.carbean;

public class OrderDetailBean {

    public int id;
    public String total;
    public String create_time;
    public String latitude;
    public String nickname;
    public String mobile;
    public String address;
    public String is_now;
    public String longitude;
    public int status;
    public String carnum;
    public String brand;
    public String model;
    public String color;
    public String say;
    public String sub_time;
}
