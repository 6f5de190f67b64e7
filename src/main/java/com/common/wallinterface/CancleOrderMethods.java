/*
 * Cancels an order under Api/Order/. cancleOrder signs the order id, a millisecond timestamp and
 * the token, then hands the service call and Subscriber to the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：订单取消
 */
public class CancleOrderMethods extends BaseMethods {
    private static volatile CancleOrderMethods m_ins;

    public static CancleOrderMethods getInstance() {
        if (m_ins == null)
            synchronized (CancleOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new CancleOrderMethods();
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

    public void cancleOrder(Subscriber<Object> subscriber, String id, String token) {
        // Read once, so the signed timestamp and the sent one are the same string.
        String time = "" + System.currentTimeMillis();
        // For id "12" the pairs read "id12", "time" plus the clock value, and "token" plus the
        // token.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().cancleOrder(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
