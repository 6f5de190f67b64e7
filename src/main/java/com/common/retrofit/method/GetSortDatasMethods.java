/*
 * Fetches goods categories for a user by calling DuoBaoService.goodCategory with a token derived
 * from labeled uid, hashid and time, then handing the observable and subscriber to toSubscribe.
 * getInstance builds one shared instance lazily.
 */
package com.common.retrofit.method;

import com.common.Entity.SortEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetSortDatasMethods extends BaseMethods {
    private static GetSortDatasMethods m_ins = null;

    public static GetSortDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetSortDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetSortDatasMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void goodCategory(Subscriber<SortEntity> subscriber, int uid, String hashId) {
        String time = "" + System.currentTimeMillis();
        // With uid 3 and hashId "x", the inputs are "uid3", "hashidx" and "time" followed by the
        // millisecond count also sent as the time argument.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time);
        DuoBaoService service = initService();
        Observable observable = service.goodCategory(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Category/";
    }
}
