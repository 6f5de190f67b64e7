/*
 * Fetches a user's details. userInfo signs the request with SortUtils.getMyHash over "uid" and
 * "hashid", adds a timestamp and two fixed strings, and sends userId and hashid to
 * HaiNingService's userDetail. The UserDetailsBean result then goes to the caller's Subscriber via
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserDetailsBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:用户信息
 */

public class UserInfoMethods extends BaseMethods {
    /*获取调用实例*/
    public static UserInfoMethods getInstance() {
        // The instance is created on first use only. The re-check inside the synchronized block
        // covers two threads arriving together.
        if (m_ins == null) {
            synchronized (UserInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new UserInfoMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static UserInfoMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 获取用户信息
     * @param subscriber
     * @param userId
     * @param hashid
     */
    public void userInfo(Subscriber<UserDetailsBean> subscriber, int userId, String hashid){

        // userId fills the position the hash names "uid". The service call is positional, so the
        // fixed strings must stay ahead of userId and hashid.
        Observable observable=initService().userDetail(""+System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid"),
                "YOUR_APP_ID",
                "3",
                userId,
                hashid);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
