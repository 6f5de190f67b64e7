/*
 * Fetches a NumberBean from HaiNingService.get_mobile with no caller input beyond the Subscriber.
 * The request carries only the current time and a fixed literal, the same one GetJuadeDataMethods
 * sends.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.NumberBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetNumberMethods extends BaseMethods {

    private static volatile GetNumberMethods m_ins;

    public static GetNumberMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetNumberMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetNumberMethods();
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
        return "Index/";
    }

    /**
     * The method returns nothing, so the caller sees the outcome only through the listener passed
     * on to toSubscribe.
     */
    public void get_mobile(final Subscriber<NumberBean> listener) {
        Observable observable = initService().get_mobile(System.currentTimeMillis() + "", "70ffcb2a3569065c4420776b8a81809b");
        toSubscribe(observable, listener);
    }


}
