// Stand-in for EasyPay's Alipay order info (see EasyPay).
package com.xgr.alipay.alipay;

import com.xgr.easypay.EasyPay;

public class AlipayInfoImpli implements EasyPay.PayInfo {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
