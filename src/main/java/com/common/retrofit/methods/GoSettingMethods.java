/*
 * Singleton client that posts a fee with start and end times for a phone number to the Personal/
 * segment, passing all three settings as Strings.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoSettingMethods extends BaseMethods {

    private static volatile GoSettingMethods m_ins;

    public static GoSettingMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoSettingMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoSettingMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void set_fee(Subscriber<Object> subscriber, int hyPhone, String sign, String fee, String startTime, String endTime) {
        // fee, startTime and endTime are forwarded unparsed, so their format is whatever the
        // caller supplies, and their order must match HaiNingService.set_fee.
        toSubscribe(initService().set_fee("" + System.currentTimeMillis(), "223736fae62cd95a4af1d3cddb460a73", hyPhone, sign, fee,
                startTime, endTime), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
