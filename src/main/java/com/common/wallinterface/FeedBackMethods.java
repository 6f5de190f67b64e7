/*
 * Submits feedback text under Api/Feed_Back/. homeBack signs token, content and time and forwards
 * them through the service's sgBack call, with the caller's Subscriber attached via toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：意见反馈
 */
public class FeedBackMethods extends BaseMethods {
    private static volatile FeedBackMethods m_ins;

    public static FeedBackMethods getInstance() {
        if (m_ins == null)
            synchronized (FeedBackMethods.class) {
                if (m_ins == null) {
                    m_ins = new FeedBackMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Feed_Back/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void homeBack(Subscriber<Object> subscriber, String token, String content) {
        String time = "" + System.currentTimeMillis();
        // The content string goes into the signature as is, so the text "hi" enters as "contenthi"
        // and a null content enters as "contentnull".
        String sig = SortUtils.getMyHash("token" + token, "content" + content, "time" + time);
        toSubscribe(initService().sgBack(time,sig, "YOUR_APP_KEY", "3", token,content), subscriber);
    }
}
