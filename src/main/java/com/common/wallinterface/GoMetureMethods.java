/*
 * Submits a measurement entry with a price and a time span under Api/Shigong_Order/. measure signs
 * the order id, time, token, pay_price, star_time and end_time, then sends the same values and
 * subscribes the caller.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：添加测量点
 */
public class GoMetureMethods extends BaseMethods {
    private static volatile GoMetureMethods m_ins;

    public static GoMetureMethods getInstance() {
        if (m_ins == null)
            synchronized (GoMetureMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoMetureMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_Order/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    /**
     * The Subscriber parameter has no type argument, so any Subscriber is accepted and its item
     * type is not checked at compile time.
     */
    public void measure(Subscriber subscriber, String id, String token, String pay_price, String star_time, String end_time) {
        String time = "" + System.currentTimeMillis();
        // Six pairs are signed, each labelled with its parameter name.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token, "pay_price" + pay_price, "star_time" + star_time, "end_time" + end_time);
        toSubscribe(initService().measure(time,sig, "YOUR_APP_KEY", "3", id,token,pay_price,star_time,end_time), subscriber);
    }
}
