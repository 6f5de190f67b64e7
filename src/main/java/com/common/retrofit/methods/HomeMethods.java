/*
 * Singleton client that loads one page of home data with a page number and limit from the Home/
 * segment and returns a HomeBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.HomeBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class HomeMethods extends BaseMethods {

    private static volatile HomeMethods m_ins;

    public static HomeMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void index(Subscriber<HomeBean> subscriber, int page, int limit) {
        // page and limit are sent as given with no range check, and no user id or sign is
        // included.
        toSubscribe(initService().index("" + System.currentTimeMillis(), "cfe028e7129e66a70d9ec3b7ba2d072e", page, limit), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Home/";
    }
}
