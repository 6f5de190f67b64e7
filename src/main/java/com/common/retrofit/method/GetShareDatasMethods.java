/*
 * Requests share data for a user. share builds a token from labeled uid, hashid and time strings
 * and calls DuoBaoService.share with that token and the same time; the base class's toSubscribe
 * then delivers the response to the subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.ShareEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetShareDatasMethods extends BaseMethods {
    private static GetShareDatasMethods m_ins = null;

    public static GetShareDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetShareDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetShareDatasMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * A new DuoBaoService proxy is created from the base class's Retrofit on every request;
     * nothing is cached here.
     */
    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void share(Subscriber<ShareEntity> subscriber, int uid, String hashId) {
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time);
        DuoBaoService service = initService();
        Observable observable = service.share(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/User/";
    }
}
