/*
 * Fetches a list of HouseMsgBean entries for a house id. A lazily created shared instance gets a
 * HaiNingService proxy from the inherited Retrofit, builds the Observable from a timestamp, a
 * fixed literal and houseId, and passes it with the caller's Subscriber to the inherited
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HouseMsgBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetHouseMsgListMethods extends BaseMethods {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference before construction has finished.
     */
    private static volatile GetHouseMsgListMethods m_ins;

    public static GetHouseMsgListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetHouseMsgListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetHouseMsgListMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }



    @Override
    protected String getHttpUrl() {
        return "Other/";
    }

    public void property_knowledge(final Subscriber<ArrayList<HouseMsgBean>> listener, int houseId) {
        Observable observable = initService().property_knowledge(System.currentTimeMillis() + "", "9f7a999afac43e6b50ef7204f69f93b7", houseId);
        toSubscribe(observable, listener);
    }
}
