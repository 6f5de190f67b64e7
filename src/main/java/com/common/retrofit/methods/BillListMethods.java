/*
 * Sends the bill-list request and passes its BillBean result to a caller's subscriber. One shared
 * instance is built on first use. billList stamps the call with the current millisecond time and a
 * fixed sign string, and BaseMethods.toSubscribe then runs it.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.BillBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 *账单
 */
public class BillListMethods extends BaseMethods {
    /**
     * volatile means a thread that skips the lock in getInstance sees a fully built object, not a
     * half-constructed one.
     */
    private static volatile BillListMethods m_ins;
    public static BillListMethods getInstance() {
        if (m_ins == null) {
            synchronized (BillListMethods.class) {
                if (m_ins == null)
                    m_ins = new BillListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void billList(Subscriber<BillBean> subscriber, int uid, String hashid, int type, int page) {
        // The time text is the decimal millisecond count, so it changes from call to call. type
        // and page are passed through without any check.
        Observable observable = initService().billList("" + System.currentTimeMillis(),
                "YOUR_BILL_LIST_SIGN", uid, hashid, type, page);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
