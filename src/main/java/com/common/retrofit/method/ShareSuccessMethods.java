/*
 * Sends a shareSuccess call to DuoBaoService with the user's uid and hashid. Only those two values
 * and the time are signed, and toSubscribe delivers the reply to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 分享成功上报
 */

public class ShareSuccessMethods extends BaseMethods {

    private static ShareSuccessMethods m_ins ;
    public static ShareSuccessMethods getInstance() {
        if(m_ins==null) {
            synchronized (ShareSuccessMethods.class) {
                if(m_ins==null) m_ins = new ShareSuccessMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "api/User/";
    }

    public void shareSuccess(Subscriber<Object> subscriber, int uid, String hashid) {
        // Milliseconds since the epoch as a decimal string, shared by the sign and the request.
        String time = System.currentTimeMillis() + "";

        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time);

        // The key string and "3" are sent unchanged on every call; apart from the user fields,
        // only time and sign vary per request.
        Observable observable = initService().shareSuccess(time,  sign, "YOUR_APP_KEY", "3", uid, hashid) ;
        toSubscribe(observable, subscriber);
    }
}
