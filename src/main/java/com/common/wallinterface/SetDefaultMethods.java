/*
 * Marks one address as the default under Api/User_Address/. defaulAddress prefixes the id, current
 * time and token with their field names and hashes them with SortUtils.getMyHash. It then hands
 * the service call to toSubscribe, which reports the untyped result to the subscriber.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * Marks an address as the default one.
 */
public class SetDefaultMethods extends BaseMethods {

    private static volatile SetDefaultMethods m_ins;

    public static SetDefaultMethods getInstance() {

        if (m_ins == null) {
            synchronized (SetDefaultMethods.class) {
                // The second null check, taken under the class lock, stops two threads that both
                // passed the first check from each building an instance.
                if (m_ins == null) {
                    m_ins = new SetDefaultMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User_Address/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void defaulAddress(Subscriber<Object> s, String id, String token) {

        String time = System.currentTimeMillis() + "";
        toSubscribe(initService().defaulAddress(time, SortUtils.getMyHash("id"
                + id, "time" + time, "token" + token), "YOUR_APP_ID", "3",
                id, token), s);
    }


}
