/*
 * Fetches refund details for an order under Api/Order/. refund signs id, time and token and
 * subscribes the caller to the reply, typed as DrawnBean.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.DrawnBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：退款信息
 */
public class GetDrawnBackInfoMethods extends BaseMethods {
    private static volatile GetDrawnBackInfoMethods m_ins;

    /**
     * Double-checked lazy singleton; a thread that finds the field set returns it without taking
     * the lock.
     */
    public static GetDrawnBackInfoMethods getInstance() {
        if (m_ins == null)
            synchronized (GetDrawnBackInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetDrawnBackInfoMethods();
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

    public void refund(Subscriber<DrawnBean> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        // For example, id "5" is signed as "id5" beside the time and token pairs.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().refund(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
