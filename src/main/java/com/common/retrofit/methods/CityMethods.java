/*
 * Fetches city data as a CityOnlineBean with no user parameters. Only the millisecond time and a
 * fixed sign string are sent, to the "Index/" path. The singleton and toSubscribe hand-off follow
 * the same pattern as the other request classes here.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.CityOnlineBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 城市
 */
public class CityMethods extends BaseMethods {
    private static volatile CityMethods m_ins;
    public static CityMethods getInstance() {
        if (m_ins == null) {
            synchronized (CityMethods.class) {
                if (m_ins == null)
                    m_ins = new CityMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void city_data(Subscriber<CityOnlineBean> subscriber) {
        // With no uid or hashid, the request has the same shape whoever calls it.
        Observable observable = initService().city_data("" + System.currentTimeMillis(),
                "YOUR_CITY_DATA_SIGN" );
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
}
