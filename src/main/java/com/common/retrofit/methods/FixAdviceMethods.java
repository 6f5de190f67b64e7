/*
 * Submits a remark and a contact string together with five image URL strings. fixAdvice forwards
 * all of these, plus uid, token, a timestamp and a fixed sign, to HaiNingService.fixAdvice. Unlike
 * the other request classes in this package, it hands the call to the inherited toOtherSubscribe
 * rather than toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Subscriber;

public class FixAdviceMethods extends BaseMethods {
    private static volatile FixAdviceMethods m_ins;

    public static FixAdviceMethods getInstance() {
        if (m_ins == null) {
            synchronized (FixAdviceMethods.class) {
                if (m_ins == null) {
                    m_ins = new FixAdviceMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * The subscriber uses the raw List type, so the element type of the result is not checked at
     * compile time; the five URLs are positional and must keep their order.
     */
    public void fixAdvice(Subscriber<List> subscriber, String uid, String token, String remark, String contact, String urlOne, String urlTwo, String urlThree, String urlFour, String urlFive) {
        String timestamp = System.currentTimeMillis() + "";
        toOtherSubscribe(initService().fixAdvice(timestamp, "YOUR_FIX_ADVICE_SIGN", uid, token, remark, contact, urlOne, urlTwo, urlThree, urlFour, urlFive), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Other/";
    }
}
