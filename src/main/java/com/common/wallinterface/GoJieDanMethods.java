/*
 * Accepts an order under Api/Shigong_Order/. receipt signs id, time and token and passes the
 * service call with the caller's Subscriber to toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：接单
 */
public class GoJieDanMethods extends BaseMethods {
    private static volatile GoJieDanMethods m_ins;

    public static GoJieDanMethods getInstance() {
        if (m_ins == null)
            synchronized (GoJieDanMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoJieDanMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_Order/";
    }

    private WallUserService initService() {
        // A fresh service proxy is made from getRetrofit each time.
        return getRetrofit().create(WallUserService.class);
    }

    public void receipt(Subscriber<Object> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        // A null id is not rejected; it is signed as the text "idnull".
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().receipt(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
