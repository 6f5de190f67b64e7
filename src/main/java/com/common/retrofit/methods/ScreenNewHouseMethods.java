/*
 * Fetches a filtered, paged list of new houses as an ArrayList of HouseListBean from the "House/"
 * path. screen_new_house takes the user, the token, cid and int filters for category, tag, sort,
 * prices and page. It reorders them for the service call and subscribes via toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HouseListBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class ScreenNewHouseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    private static ScreenNewHouseMethods m_ins = null;

    //获取单例对象
    public static ScreenNewHouseMethods getInstance() {
        if (m_ins == null) {
            synchronized (ScreenNewHouseMethods.class) {
                if (m_ins == null)
                    m_ins = new ScreenNewHouseMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Every int filter is forwarded unchanged. Nothing here supplies a default when a caller has
     * no choice for a filter.
     */
    public void screen_new_house(Subscriber<ArrayList<HouseListBean>> subscriber,
                                 int uid,
                                 String access_token,
                                 String cid,
                                 int category,
                                 int tag,
                                 int sort,
                                 int prices,
                                 int page
    ) {
        // uid is the first parameter of this method but is passed last, after page, and the
        // service method screen_new_house receives it in that last position. Moving it would shift
        // which value lands in which parameter.
        Observable observable = initService().screen_new_house("" + System.currentTimeMillis(),
                "YOUR_SCREEN_NEW_HOUSE_API_SIGN",
                access_token,
                cid,
                category,
                tag,
                sort,
                prices,
                page,
                uid
        );
        toSubscribe(observable, subscriber);
    }
}
