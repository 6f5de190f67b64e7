/*
 * Singleton client that posts an encashemnt request with money, type and account strings for a
 * phone number to Personal/.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoTiXianMethods extends BaseMethods {

    private static volatile GoTiXianMethods m_ins;

    public static GoTiXianMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoTiXianMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoTiXianMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void encashemnt(Subscriber<Object> subscriber, int hy_phone, String sign, String money, String type,
            String account) {
        // money is sent as a String, unlike GetTiXianMethods.withdraw, which takes an int balance;
        // money, type and account are positional Strings, so swapping them still compiles.
        toSubscribe(initService().encashemnt("" + System.currentTimeMillis(), "e604085cea4f97513ef89eee26f0e754", hy_phone, sign, money,
                type, account), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
