/*
 * Sends a quickLogin request with a login type, token and nickname through DuoBaoService. The
 * three values and the time are signed, and the login entity results are delivered to the
 * Subscriber by toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.WechatLoginEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 第三方登录
 */

public class WechatLoginMethods extends BaseMethods {

    private static WechatLoginMethods m_ins ;
    /**
     * Returns one shared instance, which is created under the class lock when first needed.
     */
    public static WechatLoginMethods getInstance() {
        if(m_ins==null) {
            synchronized (WechatLoginMethods.class) {
                if(m_ins==null) m_ins = new WechatLoginMethods() ;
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

    public void quickLogin(Subscriber<WechatLoginEntity> subscriber, int loginType, String token, String nickName) {
        // The same string goes into both the sign and the request.
        String time = System.currentTimeMillis() + "";

        // loginType is an int, so 2 becomes "login_type2"; the label keeps its underscore.
        String sign = SortUtils.getMyHash("login_type" + loginType, "token" + token, "time" + time,
                 "nickname" + nickName);

        Observable observable = initService().quickLogin(time,  sign, "YOUR_APP_KEY",
                "3", loginType, token, nickName) ;
        toSubscribe(observable, subscriber);
    }
}
