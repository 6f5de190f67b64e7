/*
 * Fetches transaction records as a MingXiBean for one user, selected by the nDate string and a
 * page. getInstance hands out one shared object, and Transaction builds the Observable through
 * HaiNingService and passes it with the Subscriber to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MingXiBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMingXiMethods extends BaseMethods {

    private static volatile GetMingXiMethods m_ins;

    public static GetMingXiMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMingXiMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMingXiMethods();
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
        return "MyCase/";
    }

    public void Transaction(final Subscriber<MingXiBean> listener, int userId, String token, String nDate, int page) {
        // Nothing is validated or defaulted here, so a null nDate or an out-of-range page reaches
        // the service as given. The argument order must match HaiNingService.Transaction.
        Observable observable = initService().Transaction(System.currentTimeMillis() + "", "87c73aa933382155f2feeb3cb4b233d3", userId, token, nDate, page);
        toSubscribe(observable, listener);
    }


}
