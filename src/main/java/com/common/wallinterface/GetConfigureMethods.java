/*
 * Loads app configuration under Api/Appconfig/. apiDetail signs the token and a millisecond
 * timestamp and delivers the reply to the Subscriber as a ConfigureBean.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.ConfigureBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：获取配置
 */
public class GetConfigureMethods extends BaseMethods {
    private static volatile GetConfigureMethods m_ins;

    public static GetConfigureMethods getInstance() {
        if (m_ins == null)
            synchronized (GetConfigureMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetConfigureMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Appconfig/";
    }

    /**
     * Creates a new proxy per request from the inherited Retrofit instance.
     */
    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiDetail(Subscriber<ConfigureBean> subscriber, String token) {
        String time = "" + System.currentTimeMillis();
        // Two pairs only: for token "abc" they are "tokenabc" and "time" followed by the clock
        // value read just above.
        String sig = SortUtils.getMyHash( "token" + token,"time" + time);
        toSubscribe(initService().apiDetail(time,sig, "YOUR_APP_KEY", "3", token), subscriber);
    }
}
