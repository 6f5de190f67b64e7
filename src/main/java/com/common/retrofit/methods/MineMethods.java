/*
 * Loads the user's own profile as a MineBean through the myinfo endpoint. It uses the same lazy
 * single instance and base-class subscription as the other request classes.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MineBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MineMethods extends BaseMethods {

    private static MineMethods m_ins = null;

    public static MineMethods getInstance() {
        if (m_ins == null) {
            synchronized (MineMethods.class) {
                if (m_ins == null) {
                    m_ins = new MineMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void index(Subscriber<MineBean> sub,int user_id,String token) {
        // The public name index differs from the service method it calls, myinfo. user_id and
        // token are forwarded as given.
        toSubscribe(initService().myinfo(System.currentTimeMillis()+"","YOUR_MY_INFO_SIGN",user_id,token), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
