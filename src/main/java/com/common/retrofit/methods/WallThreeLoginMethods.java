/*
 * Logs in or registers through a third-party account on WallUserService. thirdRegister signs
 * openid, type, nickname and the current time with SortUtils.getMyHash, adds two fixed strings,
 * and sends the Observable to toSubscribe for a WallThreeLoginBean Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.WallThreeLoginBean;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:第三方登录
 */

public class WallThreeLoginMethods extends BaseMethods {
    /*获取调用实例*/
    public static WallThreeLoginMethods getInstance() {
        // The outer check skips synchronization once the instance exists; the inner check stops a
        // duplicate when threads race on first use.
        if (m_ins == null) {
            synchronized (WallThreeLoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallThreeLoginMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static WallThreeLoginMethods m_ins = null;

    /*创建接口服务*/
    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    /**
     * 第三方登录
     * @param subscriber
     * @param openid
     * @param type
     * @param nickname
     */
    public void thirdRegister(Subscriber<WallThreeLoginBean> subscriber, String openid, int type, String nickname){

        // Captured once, so the time in the hash equals the time sent. Reading the clock twice
        // could give values that differ.
        String time=""+System.currentTimeMillis();

        // Each hash part is a key plus its value: type 2 gives "type2", and nickname "Tom" gives
        // "nicknameTom". A null nickname becomes "nicknamenull" through string concatenation. Here
        // the time comes last in the hash but first in the request.
        Observable observable=initService().thirdRegister(time,
                SortUtils.getMyHash("openid"+openid,
                        "type"+type,
                        "nickname"+nickname,
                        "time"+time),
                "YOUR_APP_ID",
                "3",

                openid,
                type,
                nickname);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }
}
