/*
 * Cancels a deposit order. depositCancel sends the order id and a reason, with a timestamp and a
 * fixed string, through HaiNingService, and passes the Observable and the caller's Subscriber to
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:押金取消接口
 */

public class TuiYJMethods extends BaseMethods {
    /*获取调用实例*/
    public static TuiYJMethods getInstance() {
        // The outer check spares the lock after first use, and the inner check keeps creation
        // single when threads race.
        if (m_ins == null) {
            synchronized (TuiYJMethods.class) {
                if (m_ins == null) {
                    m_ins = new TuiYJMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static TuiYJMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 取消押金
     * @param subscriber
     * @param oid
     * @param reason
     */
    public void depositCancel(Subscriber<Object> subscriber,int oid,String reason){

        // No user id goes with this request; only oid and reason are sent. reason is forwarded
        // even when empty.
        Observable observable=initService().depositCancel(""+System.currentTimeMillis(),
                "YOUR_DEPOSIT_CANCEL_SIGN",
                oid,
                reason);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
