/*
 * Singleton client that sends a history_search request for one phone number through
 * HaiNingService, using BaseMethods for the Retrofit instance and subscription.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.SearchBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetSearchDatasMethods extends BaseMethods {

    private static volatile GetSearchDatasMethods m_ins;

    public static GetSearchDatasMethods getInstance() {
        // The outer check skips the lock once the instance is built; the inner check stops two
        // threads that both saw null from each creating one.
        if (m_ins == null) {
            synchronized (GetSearchDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetSearchDatasMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void history_search(Subscriber<SearchBean> subscriber, String hy_phone) {
        // The first argument is the clock in milliseconds as text, so a reading of 1234 becomes
        // "1234".
        toSubscribe(initService().history_search("" + System.currentTimeMillis(), "4b50512c9c732419a0d992ab9cd202bc", hy_phone),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Home/";
    }
}
