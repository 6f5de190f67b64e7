/*
 * Loads one page of a user's messages. messageList puts page into the token inputs alongside
 * labeled uid, hashid and time, calls DuoBaoService.messageList with the same values, and passes
 * the result to the subscriber through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.MessageListEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class MessageListMethods extends BaseMethods {
    private static MessageListMethods m_ins = null;

    public static MessageListMethods getInstance() {
        if (m_ins == null) {
            synchronized (MessageListMethods.class) {
                if (m_ins == null) {
                    m_ins = new MessageListMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void messageList(Subscriber<MessageListEntity> subscriber, int uid, String hashId, int page) {
        // The token and the time argument both use this single millisecond reading; a reading of
        // 1000 would give the token input "time1000" and the argument "1000".
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page);
        DuoBaoService service = initService();
        Observable observable = service.messageList(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Message/";
    }
}
