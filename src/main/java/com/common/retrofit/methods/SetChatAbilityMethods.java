/*
 * Sets whether the user's information may be shown while chatting. A lazily created shared
 * instance builds HaiNingService from the inherited Retrofit, sends uid, hashid and ischatting
 * with a timestamp, and passes the Observable and the caller's Subscriber to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:设置是否可以聊天
 */

public class SetChatAbilityMethods extends BaseMethods {
    /*获取调用实例*/
    public static SetChatAbilityMethods getInstance() {
        if (m_ins == null) {
            synchronized (SetChatAbilityMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetChatAbilityMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SetChatAbilityMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        // Retrofit.create returns a new proxy on each call, so every set_chatting request uses a
        // freshly built service object.
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 设置我的信息是否可以被聊天时显示
     * @param subscriber
     * @param uid
     * @param hashid
     * @param ischatting
     */
    public void set_chatting(Subscriber<Object> subscriber, int uid, String hashid,String ischatting) {

        // ischatting is forwarded as the given string, and nothing here checks its value. The
        // arguments are positional, so swapping two string fields still compiles but sends them
        // under the wrong names.
        Observable observable = initService().set_chatting("" + System.currentTimeMillis(),
                "YOUR_SET_CHATTING_SIGN",
                uid,
                hashid,
                ischatting);

        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // This is the path segment the class supplies through its getHttpUrl override.
        return "Personal/";
    }
}
