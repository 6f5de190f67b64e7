// Stand-in for EasyPay's Alipay channel (billing: not rebuilt, see EasyPay).
package com.xgr.alipay.alipay;

import com.xgr.easypay.EasyPay;

public class AliPay implements EasyPay.PayStrategy<AlipayInfoImpli> {
}
