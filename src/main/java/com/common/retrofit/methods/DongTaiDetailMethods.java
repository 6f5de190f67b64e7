/*
 * Loads the detail of one dynamic entry as a DongTaiDetailsBean through a singleton shared across
 * the process. dynamic_detail stamps the request with the current millisecond time and a fixed
 * sign, and builds a HaiNingService proxy from getRetrofit(). It then hands the call and the
 * subscriber to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.DongTaiDetailsBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class DongTaiDetailMethods extends BaseMethods {
    private static volatile DongTaiDetailMethods m_ins;

    public static DongTaiDetailMethods getInstance() {
        if (m_ins == null) {
            synchronized (DongTaiDetailMethods.class) {
                if (m_ins == null) {
                    m_ins = new DongTaiDetailMethods();
                }
            }
        }

        return m_ins;
    }

    /**
     * getHttpUrl, which returns "Friend/", is the only endpoint setting this class supplies;
     * everything else comes from BaseMethods.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void dynamic_detail(Subscriber<DongTaiDetailsBean> subscriber, int user_id, String token, String dynamic_id) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().dynamic_detail(timestamp, "YOUR_DYNAMIC_DETAIL_SIGN", user_id, token, dynamic_id), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
