/*
 * Sends the done request for an order number on behalf of the user given by uid and token, with an
 * untyped Object result. One lazily created instance subscribes it through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class OrderIntrueMethods extends BaseMethods {

    private static OrderIntrueMethods m_ins = null;

    public static OrderIntrueMethods getInstance() {
        if (m_ins == null) {
            synchronized (OrderIntrueMethods.class) {
                if (m_ins == null) {
                    m_ins = new OrderIntrueMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void done(Subscriber<Object> sub, int uid, String token ,String order_no) {
        toSubscribe(initService().done(System.currentTimeMillis()+"","YOUR_ORDER_SIGN",uid, token , order_no), sub);
    }

    @Override
    protected String getHttpUrl() {
        // Shares the Order/ path segment with the order detail and order list classes.
        return "Order/";
    }
}
