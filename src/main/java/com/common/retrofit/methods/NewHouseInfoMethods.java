/*
 * Requests new-house info for a city as a NewHouseInfoBean. Token, city and longitude are
 * forwarded in one HaiNingService call that is subscribed through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.NewHouseInfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class NewHouseInfoMethods extends BaseMethods {

    private static NewHouseInfoMethods m_ins = null;

    public static NewHouseInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (NewHouseInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new NewHouseInfoMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void new_house_info(Subscriber<NewHouseInfoBean> sub,String token,String city,String longitude) {
        // Only a longitude is sent, as a string; this call has no latitude parameter.
        toSubscribe(initService().new_house_info(System.currentTimeMillis()+"","YOUR_NEW_HOUSE_INFO_SIGN",token,city,longitude), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "House/";
    }
}
