/*
 * Calls HaiNingService.orderConfirm for a user and an order id, oid, and expects an OrderInfoBean
 * back. The shared instance builds the Observable from a timestamp and a fixed literal and hands
 * it to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.OrderInfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetOrderInfoMethods extends BaseMethods {

    /**
     * Single shared instance; volatile keeps the lock-free first read in getInstance from seeing a
     * half-built object.
     */
    private static volatile GetOrderInfoMethods m_ins;

    public static GetOrderInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetOrderInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetOrderInfoMethods();
                }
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

    public void orderConfirm(final Subscriber<OrderInfoBean> listener, int userId, String token, String oid) {
        // oid is a String while userId is an int. Both are passed unchanged after the timestamp
        // and literal, in the order orderConfirm declares.
        Observable observable = initService().orderConfirm(System.currentTimeMillis() + "", "d7d64bd6ee14f8b6030680fa9d9acc72", userId, token, oid);
        toSubscribe(observable, listener);
    }


}
