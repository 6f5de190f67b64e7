/*
 * Fetches a ChattingBean for a user. skillslist sends user_id and token, with a timestamp and a
 * fixed sign, to HaiNingService.skillslist. The request and the subscriber go to toSubscribe, and
 * getHttpUrl reports "Personal/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.ChattingBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetChatMethodsMethods extends BaseMethods {
    private static volatile GetChatMethodsMethods m_ins;

    /**
     * The volatile field plus a null check both outside and inside the lock create one instance
     * and avoid locking once it exists.
     */
    public static GetChatMethodsMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetChatMethodsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetChatMethodsMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void skillslist(Subscriber<ChattingBean> subscriber, int user_id, String token) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().skillslist(timestamp, "YOUR_USER_INFO_SIGN", user_id, token), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
