/*
 * Fetches the user's bind information as a MyBindBean from the myBind endpoint, keyed by user_id
 * and token, through one lazily created instance.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MyBindBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MyBindMethods extends BaseMethods {

    private static MyBindMethods m_ins = null;

    public static MyBindMethods getInstance() {
        if (m_ins == null) {
            synchronized (MyBindMethods.class) {
                if (m_ins == null) {
                    m_ins = new MyBindMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void myBind(Subscriber<MyBindBean> sub, int user_id, String token) {
        // Sends the same sign argument as MineMethods.index, with the same user_id and token
        // fields.
        toSubscribe(initService().myBind(System.currentTimeMillis()+"","YOUR_MY_INFO_SIGN",user_id,token), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
