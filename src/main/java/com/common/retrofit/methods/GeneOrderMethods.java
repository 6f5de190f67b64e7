/*
 * Sends an order request for one bill_id with a remark, typed as GenOrderBean. order adds uid,
 * token, a millisecond timestamp and a fixed sign, then passes the HaiNingService.order call and
 * the subscriber to toSubscribe, under the "Order/" path.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.GenOrderBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GeneOrderMethods extends BaseMethods {
    private static volatile GeneOrderMethods m_ins;

    /**
     * Double-checked singleton: only the first caller that wins the lock constructs the object,
     * and every caller receives that same instance.
     */
    public static GeneOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (GeneOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new GeneOrderMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void order(Subscriber<GenOrderBean> subscriber, int uid, String token, int bill_id, String remark) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().order(timestamp, "YOUR_ORDER_SIGN", uid, token, bill_id, remark), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
