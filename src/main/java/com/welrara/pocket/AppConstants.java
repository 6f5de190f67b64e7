/*
 * Integer codes counted up from a base of 1: CALL_PHONE is 1 and CANCEL is 2.
 */
package com.welrara.pocket;

public class AppConstants {

    private static final int BASE_NETWORKCODE = 1;

    /**
     * 拨打客服电话
     **/
    public static final int CALL_PHONE = BASE_NETWORKCODE ;

    //通用 取消 确定
    public static final int CANCEL = BASE_NETWORKCODE + 1;

}
