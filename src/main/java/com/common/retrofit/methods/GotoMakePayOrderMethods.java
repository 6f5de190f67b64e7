/*
 * Singleton client that creates a recharge order for a phone number, sign value and integer
 * hn_account and returns a ChongZhiOrderBean from the Order/ segment.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.ChongZhiOrderBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GotoMakePayOrderMethods extends BaseMethods {

    private static volatile GotoMakePayOrderMethods m_ins;

    public static GotoMakePayOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (GotoMakePayOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new GotoMakePayOrderMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderRecharge(Subscriber<ChongZhiOrderBean> subscriber, int hy_phone, String sign, int hn_account) {
        // It shares the Order/ segment with GoodsListMethods but sends its own fixed literal, and
        // hn_account goes last, after hy_phone and sign.
        toSubscribe(initService().orderRecharge("" + System.currentTimeMillis(), "0ae60f5374b3e932ee5cae2bf216297f", hy_phone, sign,
                hn_account), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
