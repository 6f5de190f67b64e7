/*
 * Singleton client that fetches recommended items for a phone number and sign value from the
 * Index/ segment and delivers an ArrayList of HomeRecommendBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HomeRecommendBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Subscriber;

public class HomeRecommedHouseMethods extends BaseMethods {

    private static volatile HomeRecommedHouseMethods m_ins;

    public static HomeRecommedHouseMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeRecommedHouseMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeRecommedHouseMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void homeRecommend(Subscriber<ArrayList<HomeRecommendBean>> subscriber, int hy_phone, String sign) {
        // hy_phone is an int here; toSubscribe takes the request built from the timestamp, fixed
        // literal, hy_phone and sign, and the list arrives through the subscriber.
        toSubscribe(initService().homeRecommend("" + System.currentTimeMillis(), "9afa5acad4feac1de1f291fda0a70f88", hy_phone, sign),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // This segment is shared with HomeFirstMethods.
        return "Index/";
    }
}
