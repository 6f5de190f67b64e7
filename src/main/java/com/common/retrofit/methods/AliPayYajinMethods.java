/*
 * Calls orderDeposit on HaiNingService under "Order/" with uid, hashid and an int deposit amount,
 * a fresh time and a constant sign, and delivers the PayBean result to the Subscriber via
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.PayBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 押金下单
 */

public class AliPayYajinMethods extends BaseMethods {

    private static AliPayYajinMethods m_ins ;
    public static AliPayYajinMethods getInstance() {
        if(m_ins==null) {
            synchronized (AliPayYajinMethods.class) {
                if(m_ins==null) m_ins = new AliPayYajinMethods() ;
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
     * deposit_amount is forwarded unchecked; unlike the recharge class, no channel is sent.
     */
    public void orderDeposit(Subscriber<PayBean> subscriber, int uid, String hashid, int deposit_amount) {
        // 固定签名
        Observable observable = initService().orderDeposit(System.currentTimeMillis()+"", "0e67d13c24de2978c4e3b24e4671fc9b",
                uid, hashid,  deposit_amount) ;
        // No value is returned to the caller.
        toSubscribe(observable, subscriber);
    }
}
