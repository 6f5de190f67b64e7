/*
 * Sends the dynamic_likes request. uid, token, dynamic_id, status and the numeric type are passed
 * unchanged to HaiNingService.dynamic_likes, along with a timestamp and a fixed sign. The call and
 * the caller's subscriber are then handed to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class DianZanMethods extends BaseMethods {
    private static volatile DianZanMethods m_ins;

    public static DianZanMethods getInstance() {
        if (m_ins == null) {
            synchronized (DianZanMethods.class) {
                if (m_ins == null) {
                    m_ins = new DianZanMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void dynamic_likes(Subscriber<Object> subscriber,  String uid, String token, String dynamic_id, String status, int type) {
        // Appending "" turns the millisecond clock into a decimal string, so 1234 becomes "1234".
        // The clock is read once, so every field that uses it sees the same value.
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().dynamic_likes(timestamp, "YOUR_DYNAMIC_LIKES_SIGN", uid, token, dynamic_id, status, type), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
