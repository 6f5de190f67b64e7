/*
 * Loads one order's details by order_no as an OrderDetailsBean for the user given by uid and
 * token. It uses a lazily created single instance and base-class subscription.
 */
package com.common.retrofit.methods;

import com.common.bean.OrderDetailsBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class OrderDetailsMethods extends BaseMethods {

    private static OrderDetailsMethods m_ins = null;

    public static OrderDetailsMethods getInstance() {
        if (m_ins == null) {
            synchronized (OrderDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new OrderDetailsMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderDetail(Subscriber<OrderDetailsBean> sub, int uid, String token ,String order_no) {
        // Uses the same sign argument as OrderIntrueMethods.done, which sends the same three
        // fields.
        toSubscribe(initService().orderDetail(System.currentTimeMillis()+"","YOUR_ORDER_SIGN",uid, token , order_no ), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
