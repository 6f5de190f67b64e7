/*
 * Serializable address record with id, place names, recipient, phone, full address and default
 * flag, all as strings.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;

public class WallAddressBean  implements Serializable {
    public String id;
    public String province;
    public String city;
    public String district;
    public String consignee;
    public String mobile;
    public String address;
    public String is_default;
}
