/*
 * Fetches one page of the likes list for a dynamic item, typed as DianZanBean. likes_lsit forwards
 * uid, token, dynamic_id and the page number with a timestamp and a fixed sign, and toSubscribe
 * routes the typed result to the subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.DianZanBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class DianzanListMethods extends BaseMethods {
    private static volatile DianzanListMethods m_ins;

    /**
     * Only the first call constructs the object; later calls return the volatile field without
     * locking, and the inner null check stops a second construction under contention.
     */
    public static DianzanListMethods getInstance() {
        if (m_ins == null) {
            synchronized (DianzanListMethods.class) {
                if (m_ins == null) {
                    m_ins = new DianzanListMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void likes_lsit(Subscriber<DianZanBean> subscriber, int uid, String token, String dynamic_id, int page) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().likes_lsit(timestamp, "YOUR_LIKES_LIST_SIGN", uid, token, dynamic_id, page), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
