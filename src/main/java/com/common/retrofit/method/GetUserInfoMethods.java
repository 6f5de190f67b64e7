/*
 * Fetches a user's detail record. userDetail signs the request with a token from labeled uid,
 * hashid and time and calls DuoBaoService.userDetail with the same time; the result goes to the
 * given subscriber through the base class's toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.UserEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetUserInfoMethods extends BaseMethods {

    private static GetUserInfoMethods m_ins = null;

    /**
     * The instance is created on the first call and reused afterwards; the lock plus the inner
     * check keeps concurrent first callers from each making one.
     */
    public static GetUserInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetUserInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetUserInfoMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void userDetail(Subscriber<UserEntity> subscriber, int uid, String hashId) {
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time);
        DuoBaoService service = initService();
        Observable observable = service.userDetail(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
