/*
 * Serializable record of one task, held as strings: location fields, order number and price, start
 * and end times, type, material and creation time.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;

public class TaskBean  implements Serializable {
    public String id;
    public String city;
    public String star_time;
    public String order_price;
    public String province;
    public String order_sn;
    public String end_time;
    public String type;
    public String material;
    public String address;
    public String district;
    public String create_time;
}
