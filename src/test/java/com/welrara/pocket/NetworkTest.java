/*
 * Exercises the shared request layer directly. A signed SMS request with an empty phone number
 * travels through Retrofit and the envelope check in CommonSubscriber, and the server's refusal
 * must reach onError carrying the server's message. A second test pins the signature scheme: the
 * MD5 encoder and the sorted-field hash that each request carries.
 */
package com.welrara.pocket;

import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.MD5Utils;
import com.common.utils.SortUtils;

import org.junit.Test;

import rx.Observable;

import static org.junit.Assert.assertEquals;

/**
 * The request path every screen rests on: the envelope's error branch and the request signing.
 */
public class NetworkTest extends AppTestBase {

    @Test
    public void serverErrorReachesOnErrorWithItsMessage() {
        // A one-slot array lets the anonymous listener write a result that the waiting lambda can
        // read.
        final String[] got = new String[1];
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                // A marker instead of a message, so a wrong branch makes the final assertion fail
                // with a readable value.
                got[0] = "next";
            }

            @Override
            public void onError(String msg, int code) {
                got[0] = msg;
            }
        });
        String time = System.currentTimeMillis() + "";
        // The signature covers the time and the mobile field; the mobile is sent empty, which the
        // server refuses.
        Observable<com.common.retrofit.entity.resultImpl.HttpRespBean<Object>> o = PockBaseMethods.getRetrofit("Api/Config/")
                .create(DaiService.class).sendSms(time, SortUtils.getMyHash("time" + time, "mobile"), "YOUR_APP_KEY", "3", "");
        // toSubscribe runs the call off the test thread, so the result is awaited below.
        PockBaseMethods.getInstance().toSubscribe(o, subscriber);
        waitFor(() -> got[0] != null);
        // The message is passed through unchanged from the server's error envelope.
        assertEquals("请输入手机号", got[0]);
    }

    @Test
    public void hashSignsTheSortedFieldsWithTheSecret() {
        // Pins MD5Encode to the lowercase hex digest that is expected for "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.MD5Encode("abc"));
        // The hash adds apiId and terminal to the given fields and sorts them by key, apiId,
        // terminal, time, token, then joins each key and value and appends the secret before
        // hashing. So "tokenT" and "time1" become apiId…terminal3time1tokenT followed by the
        // secret.
        assertEquals(MD5Utils.MD5Encode("apiIdYOUR_API_IDterminal3time1tokenTYOUR_SECRET_KEY"),
                SortUtils.getMyHash("tokenT", "time1"));
    }
}
