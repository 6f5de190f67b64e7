/*
 * Requests house type data for a city as a HouseTypesBean through HaiNingService.getHouseTypes.
 * getInstance supplies one shared object, and getHouseTypes builds the Observable from a fresh
 * timestamp, a fixed literal and cityId, then hands it to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HouseTypesBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetHouseTypesMethods extends BaseMethods {

    private static volatile GetHouseTypesMethods m_ins;

    /**
     * The outer null check skips locking once the instance exists. The inner check runs under the
     * class lock and stops two threads that both saw null from each building one.
     */
    public static GetHouseTypesMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetHouseTypesMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetHouseTypesMethods();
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
        return "House/";
    }

    public void getHouseTypes(final Subscriber<HouseTypesBean> listener, String cityId) {
        Observable observable = initService().getHouseTypes(System.currentTimeMillis() + "", "f478901fb722f28d73ddf2ed46f980ca", cityId);
        toSubscribe(observable, listener);
    }


}
