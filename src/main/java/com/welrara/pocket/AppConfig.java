/*
 * Shared integer constants: request codes built as 10000 plus a running number, giving 10001 to
 * 10009, and two permission request codes, 2015 and 2016, which sit outside that range.
 */
package com.welrara.pocket;

public class AppConfig {
    /**
     * 请求码
     */
    public static final int SELECT_CALL_TYPE = 10000 + 1;
    //protocol编辑
    public static final int SELECT_EDIT_AGREEMENT = 10000 + 2;
    //如何加入小区
    public static final int JOIN_COMMUNITY_TIPS = 10000 + 3;
    //sku
    public static final int GOODS_SKU = 10000 + 4;
    //编辑提现
    public static final int WITHDRAW_ACCOUNT_EDIT_DELETE = 10000 + 5;
    //提现 选择账号
    public static final int WITHDRAW_ACCOUNT_SELECTED = 10000 + 6;
    //选择支付方式
    public static final int SUBMIT_ORDER_SELECT_PAY_AWAY = 10000 + 7;
    public static final int ORDER_PAY_AWAY_SELECT = 10000 + 8;
    /**
     * The next request code in this series would be 10000 + 10.
     */
    public static final int AGREEMENT_RENEWAL = 10000 + 9;

    /**
     * 权限
     */
    public static final int PERMISSION_CALLPHONE = 2015;
    public static final int PERMISSION_PHONE = 2016;
}
