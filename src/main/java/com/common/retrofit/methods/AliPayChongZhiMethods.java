/*
 * Calls the matching HaiNingService recharge method under "Order/" with uid, hashid, an int amount
 * and a channel string, plus the time and a constant sign. The PayBean result reaches the
 * Subscriber via toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.PayBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 充值下单
 */

public class AliPayChongZhiMethods extends BaseMethods {

    private static AliPayChongZhiMethods m_ins ;
    public static AliPayChongZhiMethods getInstance() {
        if(m_ins==null) {
            synchronized (AliPayChongZhiMethods.class) {
                if(m_ins==null) m_ins = new AliPayChongZhiMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }

    /**
     * rechanamt is an int passed as is; no range check is made here, so zero or negative amounts
     * are sent unchanged.
     */
    public void orderRechargeAliPay(Subscriber<PayBean> subscriber, int uid, String hashid, int rechanamt,  String channel) {
        // 固定签名
        Observable observable = initService().orderRechargeAliPay(System.currentTimeMillis()+"", "5e92dd16c6ef0e9a828d1236f5ea9476",
                uid, hashid,  rechanamt, channel) ;
        toSubscribe(observable, subscriber);
    }
}
