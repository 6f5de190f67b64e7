/*
 * Requests data as com.common.bean.MoneyCarBean for a user. The public method orderinfo delegates
 * to HaiNingService.accoutinfo, and the request combines a timestamp, a SortUtils.getMyHash result
 * over field names, a shared literal, "3", uid, hashids and token.
 */
package com.common.retrofit.methods;

import com.common.bean.MoneyCarBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetMoneyMethods extends BaseMethods {

    private static volatile GetMoneyMethods m_ins;

    public static GetMoneyMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMoneyMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMoneyMethods();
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
        return "Api/User/";
    }

    /**
     * Callers reach accoutinfo only through this method. uid, hashids and token are forwarded
     * unchanged, in the order that service method declares.
     */
    public void orderinfo(final Subscriber<com.common.bean.MoneyCarBean> listener, int uid, String hashids, String token) {
        Observable observable = initService().accoutinfo(System.currentTimeMillis() + "",
         SortUtils.getMyHash("uid", "hashid", "id"), "24b4e82b3211821151d2f269c23d4f15", "3", uid, hashids, token);
        toSubscribe(observable, listener);
    }


}
