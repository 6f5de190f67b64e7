/*
 * Requests the home header data for one user. appIndex derives a token from labeled uid, hashid
 * and time strings, sends it with the same time through a DuoBaoService proxy, and passes the
 * result to the subscriber via the base class's toSubscribe. A single lazily made instance serves
 * all callers.
 */
package com.common.retrofit.method;

import com.common.Entity.HomeHeadEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetHomeHeadsDatasMethods extends BaseMethods {
    private static GetHomeHeadsDatasMethods m_ins = null;

    public static GetHomeHeadsDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetHomeHeadsDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetHomeHeadsDatasMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void appIndex(Subscriber<HomeHeadEntity> subscriber, int uid, String hashId) {
        // The token and the time argument share this one value; computing them from separate clock
        // reads would make them disagree.
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time);
        DuoBaoService service = initService();
        Observable observable = service.appIndex(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
