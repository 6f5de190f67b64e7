/*
 * Issues a signed location update to the Api/Shigong_User/ endpoint group. getInstance hands out
 * one shared instance, and nearby builds the request parameters and passes the service call with
 * the caller's subscriber to the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * Sends the current coordinates to the server.
 */
public class PullLocationMethods extends BaseMethods {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile PullLocationMethods m_ins;

    public static PullLocationMethods getInstance() {

        if (m_ins == null) {
            synchronized (PullLocationMethods.class) {
                if (m_ins == null) {
                    m_ins = new PullLocationMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void nearby(Subscriber<Object> s, String token, String lat,
                       String lng) {

        // The same time string goes into the hash input and into the request itself; for token
        // "abc" and time "123" the hash inputs begin "tokenabc" and end "time123".
        String time = System.currentTimeMillis() + "";
        toSubscribe(initService().coordinate(time, SortUtils.getMyHash("token"
                + token, "lat" + lat, "lng" + lng, "time" + time),
                "YOUR_APP_ID", "3", token, lat, lng), s);
    }


}
