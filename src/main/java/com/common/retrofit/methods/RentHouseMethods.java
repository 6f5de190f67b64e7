/*
 * Fetches a filtered, paged list of rental houses as an ArrayList of HouseListBean from the
 * "House/" path. screen_rental_house takes cid and quyu as strings and the price, sort, page and
 * filter choices as ints. It forwards them unchanged after a timestamp and sign string, then
 * subscribes through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HouseListBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class RentHouseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static RentHouseMethods m_ins = null;

    //获取单例对象
    public static RentHouseMethods getInstance() {
        if (m_ins == null) {
            synchronized (RentHouseMethods.class) {
                if (m_ins == null)
                    m_ins = new RentHouseMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * No defaults are applied: every int filter and the page are sent exactly as passed, so a
     * caller must supply each one.
     */
    public void screen_rental_house(Subscriber<ArrayList<HouseListBean>> subscriber,
                                    String cid,
                                    String quyu,
                                    int priceOrder,
                                    int uid,
                                    int price,
                                    int page,
                                    int orderType,
                                    int options,
                                    int variety,
                                    int direction
    ) {
        // The arguments follow this method's own parameter order, so the service method
        // screen_rental_house must declare them in that same order.
        Observable observable = initService().screen_rental_house("" + System.currentTimeMillis(),
                "YOUR_SCREEN_RENTAL_HOUSE_API_SIGN",
                cid,
                quyu,
                priceOrder,
                uid,
                price,
                page,
                orderType,
                options,
                variety,
                direction
        );
        toSubscribe(observable, subscriber);
    }
}
