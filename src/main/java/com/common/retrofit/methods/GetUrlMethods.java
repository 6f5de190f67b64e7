/*
 * Singleton client that fetches an H5 URL result from the Other/ segment; the request carries only
 * the timestamp and a fixed literal, with no user data.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HtmlBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetUrlMethods extends BaseMethods {

    private static volatile GetUrlMethods m_ins;

    public static GetUrlMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetUrlMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetUrlMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void get_h5_url(Subscriber<HtmlBean> subscriber) {
        // The timestamp is taken when the call is made, so two calls a millisecond apart send
        // different first arguments.
        toSubscribe(initService().get_h5_url("" + System.currentTimeMillis(), "70ffcb2a3569065c4420776b8a81809b"), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Other/";
    }
}
