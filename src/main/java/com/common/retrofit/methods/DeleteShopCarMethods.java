/*
 * Sends a cart delete request. carDel forwards the user id, token and car_id, along with a fresh
 * timestamp and a fixed sign, to HaiNingService.carDel, and toSubscribe links that request to the
 * subscriber. getHttpUrl reports "Car/" as this class's path.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class DeleteShopCarMethods extends BaseMethods {
    private static volatile DeleteShopCarMethods m_ins;

    public static DeleteShopCarMethods getInstance() {
        if (m_ins == null) {
            synchronized (DeleteShopCarMethods.class) {
                if (m_ins == null) {
                    m_ins = new DeleteShopCarMethods();
                }
            }
        }

        return m_ins;
    }

    /**
     * Retrofit.create runs on every request, so no service proxy is kept in a field; the Retrofit
     * instance comes from getRetrofit() in BaseMethods.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void carDel(Subscriber<Object> subscriber, int user_id, String token, String car_id) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().carDel(timestamp, "YOUR_CAR_DEL_SIGN", user_id, token, car_id), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Car/";
    }
}
