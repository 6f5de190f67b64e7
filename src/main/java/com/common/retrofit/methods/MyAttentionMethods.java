/*
 * Fetches one page of the accounts the user follows as a MyPersonBean, using uid, token and a page
 * number. Requests go through a lazily created single instance that subscribes via the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MyPersonBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MyAttentionMethods extends BaseMethods {

    private static MyAttentionMethods m_ins = null;

    public static MyAttentionMethods getInstance() {
        if (m_ins == null) {
            synchronized (MyAttentionMethods.class) {
                if (m_ins == null) {
                    m_ins = new MyAttentionMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void my_follows(Subscriber<MyPersonBean> sub, int uid, String token, int page) {
        // Shares its sign argument with MyFansMethods and MyFriendsMethods, which send the same
        // three fields to sibling endpoints.
        toSubscribe(initService().my_follows(System.currentTimeMillis()+"","YOUR_FRIEND_LIST_SIGN",uid, token, page), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
