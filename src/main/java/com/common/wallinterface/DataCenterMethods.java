/*
 * Fetches data-centre figures under Api/Shigong_User/. dataCenter signs only the timestamp and
 * token, and toSubscribe delivers the reply to the Subscriber as a DataCenterBean.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.DataCenterBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：数据中心
 */
public class DataCenterMethods extends BaseMethods {
    private static volatile DataCenterMethods m_ins;

    /**
     * Lazy singleton with double-checked locking; the volatile field makes the fully built
     * instance visible to other threads.
     */
    public static DataCenterMethods getInstance() {
        if (m_ins == null)
            synchronized (DataCenterMethods.class) {
                if (m_ins == null) {
                    m_ins = new DataCenterMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void dataCenter(Subscriber<DataCenterBean> subscriber, String token) {
        String time = "" + System.currentTimeMillis();
        // Only two pairs are signed, for example "time" plus the clock string and "tokenabc" for
        // token "abc".
        String sig = SortUtils.getMyHash("time" + time, "token" + token);
        toSubscribe(initService().dataCenter(time,sig, "YOUR_APP_KEY", "3", token), subscriber);
    }
}
