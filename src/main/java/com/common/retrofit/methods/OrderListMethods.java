/*
 * Fetches a page of the user's orders, filtered by an integer type, as an OrderListBean. uid,
 * token, type and page are forwarded in one HaiNingService request subscribed through the base
 * class.
 */
package com.common.retrofit.methods;

import com.common.bean.OrderListBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class OrderListMethods extends BaseMethods {

    private static OrderListMethods m_ins = null;

    public static OrderListMethods getInstance() {
        if (m_ins == null) {
            synchronized (OrderListMethods.class) {
                if (m_ins == null) {
                    m_ins = new OrderListMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void myOrder(Subscriber<OrderListBean> sub, int uid, String token ,int type,int page) {
        // type and page go out unchanged; their values are not checked here.
        toSubscribe(initService().myOrder(System.currentTimeMillis()+"","YOUR_MY_ORDER_SIGN",uid, token , type, page), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
