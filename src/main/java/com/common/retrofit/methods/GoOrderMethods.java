/*
 * Singleton client that places an order through Api/Order/, sending location, goods, timing,
 * total, token and say fields along with a value from SortUtils.getMyHash computed over eleven
 * field names.
 */
package com.common.retrofit.methods;

import com.common.carbean.OrderIdBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class GoOrderMethods extends BaseMethods {

    private static volatile GoOrderMethods m_ins;

    public static GoOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoOrderMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void addOrder(Subscriber<OrderIdBean> subscriber, int uid, String address, String city, int goods_id, String latitude,
            String longitude, String is_now, int sub_time, String total, String token, String say) {
        // After the computed value come the fixed literal and "3", then the eleven caller values
        // in HaiNingService.addOrder's order; eight of them are Strings, so misordering latitude,
        // longitude, is_now, total or say still compiles.
        toSubscribe(initService().addOrder("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid", "hashid", "address", "carid", "say", "longitude", "latitude", "is_now", "sub_time", "total",
                        "city"), "24b4e82b3211821151d2f269c23d4f15", "3", uid, address, city, goods_id, latitude, longitude, is_now,
                sub_time, total, token, say), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
}
