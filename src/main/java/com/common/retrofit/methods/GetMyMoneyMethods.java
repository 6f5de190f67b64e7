/*
 * Retrieves a MoneyBean for a user from HaiNingService.caseIndex using a timestamp, a fixed
 * literal, userId and token. The Observable is handed to the inherited toSubscribe with the
 * caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MoneyBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMyMoneyMethods extends BaseMethods {

    private static volatile GetMyMoneyMethods m_ins;

    public static GetMyMoneyMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyMoneyMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyMoneyMethods();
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

    public void caseIndex(final Subscriber<MoneyBean> listener, int userId, String token) {
        // The literal matches the one in GetInfoMethods, GetMobileMethods and GetMyWalletMethods,
        // even though this class returns "MyCase/" and they return "My/".
        Observable observable = initService().caseIndex(System.currentTimeMillis() + "", "e785f07736bde4d62b77d03214d29647", userId, token);
        toSubscribe(observable, listener);
    }


}
