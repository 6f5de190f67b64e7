// Stand-in for EasyPay's WeChat Pay channel (billing: not rebuilt, see EasyPay).
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.EasyPay;

public class WXPay implements EasyPay.PayStrategy<WXPayInfoImpli> {
    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
