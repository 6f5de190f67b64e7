/*
 * Requests a WalletBean for a user through HaiNingService.wallet. A single, lazily made instance
 * builds the call from the current time, a fixed literal, userId and token, and leaves subscribing
 * to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WalletBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMyWalletMethods extends BaseMethods {

    private static volatile GetMyWalletMethods m_ins;

    /**
     * The synchronized block is entered only while no instance exists, so later calls return the
     * stored reference without locking.
     */
    public static GetMyWalletMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyWalletMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyWalletMethods();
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
        return "My/";
    }

    public void wallet(final Subscriber<WalletBean> listener, int userId, String token) {
        Observable observable = initService().wallet(System.currentTimeMillis() + "", "e785f07736bde4d62b77d03214d29647", userId, token);
        toSubscribe(observable, listener);
    }


}
