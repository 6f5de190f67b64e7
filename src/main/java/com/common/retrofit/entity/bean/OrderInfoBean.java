/*
 * Holds a UserBean with name, mobile and address, a double prince and a list of GoodsBean with id,
 * g_name and g_img.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class OrderInfoBean {

    public UserBean user;
    public double prince;
    public List<GoodsBean> goods;

    public static class UserBean {

        public String name;
        public String mobile;
        public String address;

    }

    public static class GoodsBean {

        public int id;
        public String g_name;
        public String g_img;

    }
}
