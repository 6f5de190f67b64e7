/*
 * Cancels an order by id on the "Order/" path and reports the raw result as an Object. The request
 * carries the millisecond time, a fixed sign, the uid, the hashid and the id as a String.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 取消订单
 */
public class CancelOrderMethods extends BaseMethods {
    private static volatile CancelOrderMethods m_ins;
    /**
     * Only the first caller, or callers racing at startup, take the class lock.
     */
    public static CancelOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (CancelOrderMethods.class) {
                if (m_ins == null)
                    m_ins = new CancelOrderMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * id is a String here. CancleOrderMethods sends an int id to "Api/Order/" with a computed hash
     * instead.
     */
    public void cancelOrder(Subscriber<Object> subscriber, int uid,String hashid,String id) {
        Observable observable = initService().cancelOrder("" + System.currentTimeMillis(),
                "YOUR_ORDER_SIGN" ,uid,hashid,id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
