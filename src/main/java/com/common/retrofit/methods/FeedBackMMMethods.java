/*
 * Submits a content text. fedd passes uid and token as strings, plus the content, to
 * HaiNingService.feedbackK with a timestamp and a fixed sign. The request goes through
 * toSubscribe, and getHttpUrl reports "Suggest/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class FeedBackMMMethods extends BaseMethods {
    private static volatile FeedBackMMMethods m_ins;

    /**
     * The volatile field with a second check inside the synchronized block yields one shared
     * instance even when the first calls race.
     */
    public static FeedBackMMMethods getInstance() {
        if (m_ins == null) {
            synchronized (FeedBackMMMethods.class) {
                if (m_ins == null) {
                    m_ins = new FeedBackMMMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void fedd(Subscriber<Object> subscriber, String uid, String token, String content) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().feedbackK(timestamp, "YOUR_FEEDBACK_SIGN", uid, token, content), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Suggest/";
    }
}
