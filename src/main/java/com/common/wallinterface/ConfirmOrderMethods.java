/*
 * Confirms an order under Api/Order/. confirmOrder signs the order id, a millisecond timestamp and
 * the token, then subscribes the caller to the service call through the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：订单确认
 */
public class ConfirmOrderMethods extends BaseMethods {
    private static volatile ConfirmOrderMethods m_ins;

    /**
     * Returns the one shared instance, created lazily; the volatile field and the second null test
     * inside the lock keep concurrent first calls from making two.
     */
    public static ConfirmOrderMethods getInstance() {
        if (m_ins == null)
            synchronized (ConfirmOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new ConfirmOrderMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void confirmOrder(Subscriber<Object> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().confirmOrder(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
