/*
 * Requests an OrderDetailBean under "Api/Order/". orderDetail builds the call from a timestamp,
 * the SortUtils.getMyHash result for a set of field names, a shared literal, "3", then uid,
 * hashids and token, and passes it with the Subscriber to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.carbean.OrderDetailBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetOrderFrameInfoMethods extends BaseMethods {

    private static volatile GetOrderFrameInfoMethods m_ins;

    public static GetOrderFrameInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetOrderFrameInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetOrderFrameInfoMethods();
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
        return "Api/Order/";
    }

    public void orderDetail(final Subscriber<OrderDetailBean> listener, int uid, String hashids, String token) {
        // GetMoneyMethods passes the same field names to getMyHash and the same literal and "3",
        // so both requests share this fixed leading run of arguments.
        Observable observable = initService().orderDetail(System.currentTimeMillis() + "",
         SortUtils.getMyHash("uid", "hashid", "id"), "24b4e82b3211821151d2f269c23d4f15", "3", uid, hashids, token);
        toSubscribe(observable, listener);
    }


}
