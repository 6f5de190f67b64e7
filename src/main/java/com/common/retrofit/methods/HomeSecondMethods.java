/*
 * Issues the follow-list request through one lazily created instance. followlist builds a
 * HaiNingService proxy and stamps the call with the current time in milliseconds. It then hands
 * the resulting observable and the caller's subscriber to the base class's toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.HomeSChatBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class HomeSecondMethods extends BaseMethods {

    private static HomeSecondMethods m_ins = null;

    public static HomeSecondMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeSecondMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeSecondMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void followlist(Subscriber<HomeSChatBean> sub, int p, int uid, String token, String order, String serType, int jing) {
        // The timestamp is the millisecond clock as decimal text, so 1700 ms becomes "1700". Page,
        // uid, token, order, serType and jing pass through unchanged.
        toSubscribe(initService().followlist(System.currentTimeMillis()+"","YOUR_FOLLOWLIST_SIGN",p,  uid,  token,  order,  serType,  jing), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
}
