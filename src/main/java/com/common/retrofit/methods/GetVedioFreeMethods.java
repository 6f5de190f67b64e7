/*
 * Singleton client that requests the video fee for an hn_id and sign value and returns an
 * AvChatOverBen.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.AvChatOverBen;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetVedioFreeMethods extends BaseMethods {

    private static volatile GetVedioFreeMethods m_ins;

    public static GetVedioFreeMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetVedioFreeMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetVedioFreeMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void get_vediofee(Subscriber<AvChatOverBen> subscriber, int hn_id, String sign) {
        // The argument order must match HaiNingService.get_vediofee: timestamp, fixed literal,
        // hn_id, then sign.
        toSubscribe(initService().get_vediofee("" + System.currentTimeMillis(), "e785f07736bde4d62b77d03214d29647", hn_id, sign),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Personal/ is also returned by GoSettingMethods, GoTiXianMethods and GodSumitMethods.
        return "Personal/";
    }
}
