/*
 * Binds a third-party account to the current user. oauthLogin passes the uid, hashId, account
 * type, openid, nickname, avatar and token to HaiNingService's bind with a timestamp and a fixed
 * string. It then subscribes the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:第三方登录
 */

public class ThreeLoginMethods extends BaseMethods {
    /*获取调用实例*/
    public static ThreeLoginMethods getInstance() {
        // Creation is guarded twice: once without the lock for speed, and once inside it so racing
        // threads end up sharing a single instance.
        if (m_ins == null) {
            synchronized (ThreeLoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new ThreeLoginMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static ThreeLoginMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 第三方绑定
     * @param subscriber
     * @param uid
     * @param hashId
     * @param type
     * @param openid
     * @param nickname
     * @param headimg
     * @param token
     */
    public void oauthLogin(Subscriber<Object> subscriber, int uid, String hashId, int type, String openid, String nickname, String headimg,String token){

        // oauthLogin calls the service's bind, not a login method. Nine positional arguments
        // follow the timestamp and fixed string, and the order of type, openid, nickname, headimg
        // and token must match the service signature.
        Observable observable=initService().bind(""+System.currentTimeMillis(),
                "YOUR_BIND_SIGN",
                uid,
                hashId,
                type,
                openid,
                nickname,
                headimg,
                token);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
