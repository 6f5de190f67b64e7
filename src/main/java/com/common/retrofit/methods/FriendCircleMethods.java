/*
 * Requests one page of the friend dynamic feed as a FriendCicleBean. friend_dynamic passes uid and
 * token as strings, plus an int page, to HaiNingService.friend_dynamic with a timestamp and a
 * fixed sign, then subscribes the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.bean.FriendCicleBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class FriendCircleMethods extends BaseMethods {
    private static volatile FriendCircleMethods m_ins;

    public static FriendCircleMethods getInstance() {
        if (m_ins == null) {
            synchronized (FriendCircleMethods.class) {
                if (m_ins == null) {
                    m_ins = new FriendCircleMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void friend_dynamic(Subscriber<FriendCicleBean> subscriber, String uid, String token, int page) {
        // The timestamp is the current epoch time in milliseconds, rendered as decimal text; for
        // example, a clock value of 5000 is sent as "5000".
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().friend_dynamic(timestamp, "YOUR_FRIEND_DYNAMIC_SIGN", uid, token, page), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
