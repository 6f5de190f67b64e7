/*
 * Looks up city codes for a name and receives an ArrayList of CityCodeBean. search_city calls
 * HaiNingService.search_city with a timestamp and a fixed sign under "Index/". It shares its
 * public method name with GetCityAreaMethods but makes a different call with a different result
 * type.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.CityCodeBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Subscriber;

public class GetCityCodeMethods extends BaseMethods {
    private static volatile GetCityCodeMethods m_ins;

    public static GetCityCodeMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCityCodeMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCityCodeMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void search_city(Subscriber<ArrayList<CityCodeBean>> subscriber, String name) {
        // The timestamp string is built immediately before the call, so it reflects the moment the
        // request object is created.
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().search_city(timestamp, "YOUR_SEARCH_CITY_SIGN", name), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
}
