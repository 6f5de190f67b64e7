/*
 * Submits a gift order. getInstance lazily creates one shared instance, and initService builds a
 * HaiNingService from the inherited Retrofit. go_order passes the user's id, name, phone and city
 * to that service and hands the resulting Observable, with the caller's Subscriber, to the
 * inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:提交礼品单接口
 */

public class SentGiftMethods extends BaseMethods {
    /*获取调用实例*/
    public static SentGiftMethods getInstance() {
        // The outer null check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (m_ins == null) {
            synchronized (SentGiftMethods.class) {
                if (m_ins == null) {
                    m_ins = new SentGiftMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SentGiftMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 提交礼品
     *
     * @param subscriber
     * @param uid
     * @param userName
     * @param userPhone
     * @param cityName
     */
    public void go_order(Subscriber<Object> subscriber, int uid, String userName, String userPhone, String cityName) {

        // The first argument is the current time in milliseconds as a decimal string, read fresh
        // on each call. The second is a fixed string, and the user fields follow in the service's
        // positional order.
        Observable observable = initService().go_order("" + System.currentTimeMillis(),
                "YOUR_GO_ORDER_SIGN",
                uid,
                userName,
                userPhone,
                cityName);

        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
