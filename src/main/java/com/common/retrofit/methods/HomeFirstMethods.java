/*
 * Singleton client that requests the category list for a uid, hashid, keyword and category id from
 * the Index/ segment and returns a HomeSChatBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.HomeSChatBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class HomeFirstMethods extends BaseMethods {

    private static volatile HomeFirstMethods m_ins;

    public static HomeFirstMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeFirstMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeFirstMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void catelist(Subscriber<HomeSChatBean> subscriber, int uid, String hashid, String keyword, int cid) {
        // After the timestamp and fixed literal, the order is uid, hashid, keyword, cid, matching
        // HaiNingService.catelist; hashid and keyword are both Strings, so swapping them still
        // compiles.
        toSubscribe(initService().catelist("" + System.currentTimeMillis(), "22b3f14c9c626d0f8b31804fc0e041af", uid, hashid, keyword,
                cid), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
}
