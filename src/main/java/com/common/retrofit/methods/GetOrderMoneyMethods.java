/*
 * Calls HaiNingService.orderfee and expects com.common.carbean.MoneyBean. This is not the
 * com.common.retrofit.entity.bean.MoneyBean that GetMyMoneyMethods uses, so the imports decide
 * which type arrives. The request uses the getMyHash, shared literal and "3" pattern of the other
 * "Api/" classes.
 */
package com.common.retrofit.methods;

import com.common.carbean.MoneyBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetOrderMoneyMethods extends BaseMethods {

    private static volatile GetOrderMoneyMethods m_ins;

    public static GetOrderMoneyMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetOrderMoneyMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetOrderMoneyMethods();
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

    public void orderfee(final Subscriber<com.common.carbean.MoneyBean> listener, int uid, String hashids, int cityId, String token) {
        // Differs from orderDetail in GetOrderFrameInfoMethods by one extra field name, "city",
        // passed to getMyHash, and one extra argument, cityId, placed between hashids and token.
        Observable observable = initService().orderfee(System.currentTimeMillis() + "",
         SortUtils.getMyHash("uid", "hashid", "id", "city"), "24b4e82b3211821151d2f269c23d4f15", "3", uid, hashids, cityId, token);
        toSubscribe(observable, listener);
    }


}
