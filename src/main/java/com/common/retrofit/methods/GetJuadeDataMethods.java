/*
 * Loads a list of JuadeBean entries that takes no caller input besides the Subscriber; the request
 * carries only a timestamp and a fixed literal. getInstance provides the single instance, and the
 * service proxy is rebuilt from getRetrofit() on each call.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.JuadeBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetJuadeDataMethods extends BaseMethods {

    private static volatile GetJuadeDataMethods m_ins;

    public static GetJuadeDataMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetJuadeDataMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetJuadeDataMethods();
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

    public void get_commentreason(final Subscriber<ArrayList<JuadeBean>> listener) {
        // The timestamp is the epoch milliseconds written as a decimal string, so 1234567890123
        // becomes "1234567890123". GetNumberMethods sends the same literal alongside it.
        Observable observable = initService().get_commentreason(System.currentTimeMillis() + "", "70ffcb2a3569065c4420776b8a81809b");
        toSubscribe(observable, listener);
    }


}
