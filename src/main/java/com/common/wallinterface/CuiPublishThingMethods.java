/*
 * Sends a shipping reminder for an order under Api/Order/. cuiOrder signs id, time and token and
 * passes the service call with the caller's Subscriber to toSubscribe from BaseMethods.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：提醒发货
 */
public class CuiPublishThingMethods extends BaseMethods {
    private static volatile CuiPublishThingMethods m_ins;

    public static CuiPublishThingMethods getInstance() {
        if (m_ins == null)
            synchronized (CuiPublishThingMethods.class) {
                if (m_ins == null) {
                    m_ins = new CuiPublishThingMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }

    private WallUserService initService() {
        // A new service proxy is created from getRetrofit on each call.
        return getRetrofit().create(WallUserService.class);
    }

    public void cuiOrder(Subscriber<Object> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        // Nothing is validated first; a null token is signed as the text "tokennull".
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().cuiOrder(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
