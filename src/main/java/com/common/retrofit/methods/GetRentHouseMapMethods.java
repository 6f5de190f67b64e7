/*
 * Fetches a list of RentHouseMapBean for a point given as lat and lng strings. map_find_rental2
 * forwards a range, a zone_id, a price band, roomss, page and pagesize to
 * HaiNingService.map_find_rental2 after a timestamp and fixed literal, and subscribes through the
 * inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.RentHouseMapBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetRentHouseMapMethods extends BaseMethods {

    private static volatile GetRentHouseMapMethods m_ins;

    public static GetRentHouseMapMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetRentHouseMapMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetRentHouseMapMethods();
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

    public void map_find_rental2(final Subscriber<ArrayList<RentHouseMapBean>> listener, String lat, String lng, int range, int zone_id,
                                 int minprice, int maxprice, int roomss, int page, int pagesize) {
        // Eleven arguments go in all, seven of them ints in a row. A swapped pair such as minprice
        // and maxprice would compile without error, so the order must match the service
        // declaration exactly.
        Observable observable = initService().map_find_rental2(System.currentTimeMillis() + "",
         "458f840aeda253b89f38293239865076", lat, lng, range, zone_id, minprice, maxprice, roomss, page, pagesize);
        toSubscribe(observable, listener);
    }


}
