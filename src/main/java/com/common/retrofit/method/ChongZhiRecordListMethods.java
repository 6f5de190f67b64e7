/*
 * Loads one page of a user's recharge records under the api/Pay/ path. The request is signed with
 * a timestamp hash and the ChongZhiEntity result goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.ChongZhiEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class ChongZhiRecordListMethods extends BaseMethods {
    private static volatile ChongZhiRecordListMethods m_ins;

    /**
     * Lazy singleton; the volatile field and the second null check inside the lock keep it to one
     * instance.
     */
    public static ChongZhiRecordListMethods getInstance() {
        if (null == m_ins) {
            synchronized (ChongZhiRecordListMethods.class) {
                if (null == m_ins) {
                    m_ins = new ChongZhiRecordListMethods();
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
        return "api/Pay/";
    }

    public void rechargeList(Subscriber<ChongZhiEntity> subscriber, int uid, String hashid, int page) {
        String time = System.currentTimeMillis() + "";
        // Only uid, hashid, time and page are signed; for uid 5 and page 1 the pieces include
        // "uid5" and "page1".
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid,
                "time" + time, "page" + page);
        toSubscribe(initService().rechargeList(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid,
                page), subscriber);

    }
}
