/*
 * Serializable record of total, id, status, creation time and orderno, all stored as strings.
 */
package com.common.carbean;

import java.io.Serializable;

public class StatusBean implements Serializable {

    public String total;
    public String id;
    public String status;
    public String create_time;
    public String orderno;
}
