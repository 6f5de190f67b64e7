/*
 * Deletes an order by String id using the "Order/" path, a millisecond time stamp and a fixed sign
 * string. The response goes to the subscriber as an Object.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 订单删除&订单删除
 */
public class DelOrderMethods extends BaseMethods {
    private static volatile DelOrderMethods m_ins;
    public static DelOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (DelOrderMethods.class) {
                if (m_ins == null)
                    m_ins = new DelOrderMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Shares its path, sign string and argument shape with CancelOrderMethods.cancelOrder. Only
     * the service method, orderDel, differs.
     */
    public void orderDel(Subscriber<Object> subscriber, int uid,String hashid,String id) {
        Observable observable = initService().orderDel("" + System.currentTimeMillis(),
                "YOUR_ORDER_SIGN" ,uid,hashid,id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
