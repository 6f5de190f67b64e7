/*
 * Fetches one page of the user's fans as a MyPersonBean. It builds a HaiNingService call for each
 * request and subscribes through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MyPersonBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MyFansMethods extends BaseMethods {

    private static MyFansMethods m_ins = null;

    public static MyFansMethods getInstance() {
        if (m_ins == null) {
            synchronized (MyFansMethods.class) {
                if (m_ins == null) {
                    m_ins = new MyFansMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void my_fans(Subscriber<MyPersonBean> sub, int uid, String token, int page) {
        // The page number goes out unchanged and is not bounds-checked here.
        toSubscribe(initService().my_fans(System.currentTimeMillis()+"","YOUR_FRIEND_LIST_SIGN",uid, token, page), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
