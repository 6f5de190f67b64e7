/*
 * Lists one page of goods in category cid under Api/Goods/. The request is signed with a timestamp
 * hash and a FenLeiListEntity goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.FenLeiListEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class FenLeiListMethods extends BaseMethods {
    private static volatile FenLeiListMethods m_ins;

    /**
     * Lazy singleton; the lock is taken only while m_ins is null.
     */
    public static FenLeiListMethods getInstance() {
        if (null == m_ins) {
            synchronized (FenLeiListMethods.class) {
                if (null == m_ins) {
                    m_ins = new FenLeiListMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }

    public void seeGood(Subscriber<FenLeiListEntity> subscriber, int uid, String hashid, int page, String cid) {
        String time = System.currentTimeMillis() + "";
        // For page 1 and cid "4" the signed pieces end with "page1" and "cid4"; the same time
        // string is sent alongside.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "page" + page, "cid" + cid);
        toSubscribe(initService().seeGood(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, page, cid), subscriber);

    }
}
