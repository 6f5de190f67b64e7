/*
 * Deletes a cart entry by id under Api/Shop_Car/. The hash inputs are ordered token, id, time,
 * while the plain arguments after the app id and "3" are ordered id, token. The result arrives
 * untyped at the Subscriber.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class WallDelShopCarMethods extends BaseMethods {

    /**
     * The shared instance is created lazily inside getInstance under a class-level lock.
     */
    private static volatile WallDelShopCarMethods m_ins;

    public static WallDelShopCarMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallDelShopCarMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallDelShopCarMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shop_Car/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void delData(Subscriber<Object> s, String id, String token) {

        // Reading the clock once ties the signed time and the sent time to a single value.
        String time = System.currentTimeMillis() + "";
        toSubscribe(initService().delData(time, SortUtils.getMyHash("token"
                + token, "id" + id, "time" + time), "YOUR_APP_ID", "3", id,
                token), s);
    }


}
