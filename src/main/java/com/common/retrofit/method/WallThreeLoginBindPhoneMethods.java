/*
 * Sends openId, type, nickname, mobile and code to thirdBindMobile on WallUserService rather than
 * DuoBaoService. Those five values and the time are signed, then the Observable yielding
 * WallThreeBindPhoneBean is handed with the Subscriber to toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.WallThreeBindPhoneBean;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 第三方登录绑定手机号
 */

public class WallThreeLoginBindPhoneMethods extends BaseMethods {

    private static WallThreeLoginBindPhoneMethods m_ins ;
    public static WallThreeLoginBindPhoneMethods getInstance() {
        if(m_ins==null) {
            synchronized (WallThreeLoginBindPhoneMethods.class) {
                if(m_ins==null) m_ins = new WallThreeLoginBindPhoneMethods() ;
            }
        }
        return m_ins;
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    public void thirdBindMobile(Subscriber<WallThreeBindPhoneBean> subscriber, String openId, String type,
                                String nickName,String mobile,String code) {
        String time = System.currentTimeMillis() + "";

        // Unlike the uid-based classes, time is the last part here, and no uid or hashid is
        // signed.
        String sign = SortUtils.getMyHash("openid" + openId, "type" + type, "nickname" + nickName,
                "mobile" + mobile,"code" + code, "time" + time);

        Observable observable = initService().thirdBindMobile(time,  sign, "YOUR_APP_KEY",
                "3", openId, type,nickName,mobile,code);
        // The bind result reaches the Subscriber; nothing is returned.
        toSubscribe(observable, subscriber);
    }
}
