/*
 * Fetches an InfoBean for a user by sending userId and token through HaiNingService.info. The
 * resulting Observable goes to the inherited toSubscribe along with the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.InfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetInfoMethods extends BaseMethods {

    private static volatile GetInfoMethods m_ins;

    public static GetInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetInfoMethods();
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

    /**
     * Arguments are positional, so their order must match HaiNingService.info: timestamp string,
     * fixed literal, userId, then token. GetMobileMethods and GetMyWalletMethods pass the same
     * literal.
     */
    public void info(final Subscriber<InfoBean> listener, int userId, String token) {
        Observable observable = initService().info(System.currentTimeMillis() + "", "e785f07736bde4d62b77d03214d29647", userId, token);
        toSubscribe(observable, listener);
    }


}
