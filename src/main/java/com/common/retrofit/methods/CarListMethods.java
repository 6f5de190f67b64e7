/*
 * Fetches a page of cars together with the search text and returns a CarListBean. carList passes
 * the four parameter names to SortUtils.getMyHash and adds the app key and "3". It then hands the
 * Observable to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.carbean.CarListBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 车辆列表
 */
public class CarListMethods extends BaseMethods {
    private static volatile CarListMethods m_ins;
    public static CarListMethods getInstance() {
        if (m_ins == null) {
            synchronized (CarListMethods.class) {
                if (m_ins == null)
                    m_ins = new CarListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void carList(Subscriber<CarListBean> subscriber, int uid, String hashid, int page,String search) {
        // Arguments after "3" keep the order of the hashed names: uid, hashid, page, search.
        Observable observable = initService().carList("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","page","search") ,"YOUR_APP_KEY",
               "3", uid,hashid,page,search);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Path segment for these car calls, read by BaseMethods through this override.
        return "api/Car/";
    }
}
