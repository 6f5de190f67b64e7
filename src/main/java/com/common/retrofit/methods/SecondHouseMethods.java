/*
 * Fetches a filtered, paged list of second-hand houses as an ArrayList of HouseListBean from the
 * "House/" path. screen_second_house forwards the token, cid, the int filters category, tag, sort,
 * prices, options and quyu, the paging values page and size, plus id and uid. These go after a
 * timestamp and sign string, and then toSubscribe is called.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HouseListBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class SecondHouseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    private static SecondHouseMethods m_ins = null;

    //获取单例对象
    public static SecondHouseMethods getInstance() {
        // Checking for null before locking keeps the common path free of synchronization, and the
        // check inside the lock keeps construction to one thread.
        if (m_ins == null) {
            synchronized (SecondHouseMethods.class) {
                if (m_ins == null)
                    m_ins = new SecondHouseMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Unlike the map query, this returns HouseListBean items and reads from "House/". page and
     * size are both passed as given, with no check or default.
     */
    public void screen_second_house(Subscriber<ArrayList<HouseListBean>> subscriber,
                                    String access_token,
                                    String cid,
                                    int category,
                                    int tag,
                                    int sort,
                                    int prices,
                                    int options,
                                    int quyu,
                                    int page,
                                    int size,
                                    int id,
                                    int uid
    ) {
        // All twelve arguments reach the service method in declaration order, and it matches them
        // by position, with uid last.
        Observable observable = initService().screen_second_house("" + System.currentTimeMillis(),
                "YOUR_SCREEN_SECOND_HOUSE_API_SIGN",
                access_token,
                cid,
                category,
                tag,
                sort,
                prices,
                options,
                quyu,
                page,
                size,
                id,
                uid
        );
        toSubscribe(observable, subscriber);
    }
}
