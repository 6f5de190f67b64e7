/*
 * Holds two static lookup tables keyed by order status codes "1" to "4": OrderStatus gives a
 * display label and MyOrderState gives an image resource.
 */
package com.common.retrofit.entity;

import com.common.R;

import java.util.HashMap;
import java.util.Map;

public class EnumConstants {

    /**
     * Status codes "1" to "4", as in MyOrderState below.
     */
    public static Map<String,String> OrderStatus = new HashMap<String,String>();
    static {
        OrderStatus.put("1","待处理");
        OrderStatus.put("2","待确认");
        OrderStatus.put("3","进行中");
        OrderStatus.put("4","已完成");
    }

    /**
     * Values are R.mipmap ids; a key outside "1" to "4", or an int not turned into its String,
     * makes get return null.
     */
    public static Map<String,Integer> MyOrderState = new HashMap<String, Integer>();
    static {
        MyOrderState.put("1", R.mipmap.pic_order_wait);
        MyOrderState.put("2", R.mipmap.pic_order_cancel);
        MyOrderState.put("3", R.mipmap.pic_order_ing);
        MyOrderState.put("4", R.mipmap.pic_order_complete);
    }

}
