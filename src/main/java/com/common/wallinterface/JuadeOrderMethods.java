/*
 * Rates an order under Api/Order/. evaluate signs id, time, token and star_level and subscribes
 * the caller to the service call through toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：评价订单
 */
public class JuadeOrderMethods extends BaseMethods {
    private static volatile JuadeOrderMethods m_ins;

    /**
     * Shared instance made once; later calls skip the lock.
     */
    public static JuadeOrderMethods getInstance() {
        if (m_ins == null)
            synchronized (JuadeOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuadeOrderMethods();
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

    public void evaluate(Subscriber<Object> subscriber, String id, String token, String star_level) {
        String time = "" + System.currentTimeMillis();
        // star_level is passed as a string and signed as is, so "4" enters as "star_level4"; its
        // range is not checked here.
        String sig = SortUtils.getMyHash("id" + id, "time" + time,"token" + token,"star_level" + star_level);
        toSubscribe(initService().evaluate(time,sig, "YOUR_APP_KEY", "3", id,token,star_level), subscriber);
    }
}
