/*
 * Deletes a saved address under Api/User_Address/. delData signs the address id, time and token,
 * then subscribes the caller to the service call.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：删除地址
 */
public class DelAddressMethods extends BaseMethods {
    private static volatile DelAddressMethods m_ins;

    public static DelAddressMethods getInstance() {
        if (m_ins == null)
            synchronized (DelAddressMethods.class) {
                if (m_ins == null) {
                    m_ins = new DelAddressMethods();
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

    public void delData(Subscriber<Object> subscriber, String id, String token) {
        String time = "" + System.currentTimeMillis();
        // For id "3" the signed pairs are "id3", "time" plus the millisecond string, and "token"
        // plus the token; that same time string is then sent.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token);
        toSubscribe(initService().delData(time,sig, "YOUR_APP_KEY", "3", id,token), subscriber);
    }
}
