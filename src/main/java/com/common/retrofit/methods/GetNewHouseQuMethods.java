/*
 * Fetches a list of NewHouseQuBean for a point given as lat and lng strings. map_find_new forwards
 * a range, a type, a price band and a page to HaiNingService.map_find_new after the usual
 * timestamp and fixed literal, then subscribes via the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.NewHouseQuBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetNewHouseQuMethods extends BaseMethods {

    private static volatile GetNewHouseQuMethods m_ins;

    public static GetNewHouseQuMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetNewHouseQuMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetNewHouseQuMethods();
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
        return "Map/";
    }

    public void map_find_new(final Subscriber<ArrayList<NewHouseQuBean>> listener, String lat, String lng, int range, int type, int minPrice, int maxPrice, int page) {
        // Nothing checks that minPrice is at most maxPrice or that lat and lng parse as numbers.
        // Eight values follow the timestamp positionally, so swapping lat and lng would still
        // compile and send them reversed.
        Observable observable = initService().map_find_new(System.currentTimeMillis() + "", "d04e3a5527ad6d276e3407ee56680f3e", lat, lng, range, type, minPrice, maxPrice, page);
        toSubscribe(observable, listener);
    }


}
