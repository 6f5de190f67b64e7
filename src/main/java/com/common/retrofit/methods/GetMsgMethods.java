/*
 * Fetches one page of messages for a user as a MsgListBean through HaiNingService.message. The
 * call is built from a timestamp, a fixed literal, userId and page, and is handed to the inherited
 * toSubscribe with the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.bean.MsgListBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMsgMethods extends BaseMethods {

    private static volatile GetMsgMethods m_ins;

    /**
     * The instance is created on the first call rather than at class load, and only once even when
     * several threads call at the same time.
     */
    public static GetMsgMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMsgMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMsgMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Home/";
    }

    public void message(final Subscriber<MsgListBean> listener, int userId, int page) {
        // GetMyCollectionHouseMethods passes this same literal, although it returns a different
        // path segment.
        Observable observable = initService().message(System.currentTimeMillis() + "", "cfe028e7129e66a70d9ec3b7ba2d072e", userId, page);
        toSubscribe(observable, listener);
    }


}
