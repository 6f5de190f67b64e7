/*
 * Singleton client that pages through wallet records for an hn_id, passing page and pageSize
 * straight to the service without checking them.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WalletRecordBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetWalletReCordMethods extends BaseMethods {

    private static volatile GetWalletReCordMethods m_ins;

    public static GetWalletReCordMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetWalletReCordMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetWalletReCordMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void myRecord(Subscriber<WalletRecordBean> subscriber, int hn_id, String sign, int page, int pageSize) {
        // page and pageSize are ints sent as given, so zero or negative values reach the server
        // unchanged; the fixed second argument differs from GetYajinMethods, which shares the My/
        // segment.
        toSubscribe(initService().myRecord("" + System.currentTimeMillis(), "551d6d766a0730f6045c9766488421cd", hn_id, sign, page,
                pageSize), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
