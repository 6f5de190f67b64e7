/*
 * Confirms a work order under Api/Shigong_Order/. confirmOrder signs id, time and token and hands
 * the service call and Subscriber to the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：确认订单
 */
public class GoTaskIntureMethods extends BaseMethods {
    private static volatile GoTaskIntureMethods m_ins;

    public static GoTaskIntureMethods getInstance() {
        if (m_ins == null)
            synchronized (GoTaskIntureMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoTaskIntureMethods();
                }
            }
        return m_ins;
    }

    /**
     * This path differs from ConfirmOrderMethods, which calls a service method of the same name
     * under Api/Order/.
     */
    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_Order/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void confirmOrder(Subscriber<Object> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        // For id "9" the pairs are "id9", the time pair and the token pair.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().confirmOrder(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
