/*
 * Carries a generated order_id and a UserBean with name, mobile and address; both types are
 * Serializable.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;

public class GenOrderBean implements Serializable {

    public String order_id;
    public UserBean user;

    public static class UserBean implements Serializable {

        public String name;
        public String mobile;
        public String address;

    }
}
