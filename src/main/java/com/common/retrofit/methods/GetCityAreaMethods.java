/*
 * Sends a name to HaiNingService.get_area_str, with a timestamp and a fixed sign, and receives an
 * AreaBean under the "House/" path. The public method is named search_city, but it calls
 * get_area_str, not the service's search_city.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.AreaBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetCityAreaMethods extends BaseMethods {
    private static volatile GetCityAreaMethods m_ins;

    /**
     * Lazily creates the shared instance; after the first call, getInstance only reads the
     * volatile field.
     */
    public static GetCityAreaMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCityAreaMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCityAreaMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void search_city(Subscriber<AreaBean> subscriber, String name) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().get_area_str(timestamp, "YOUR_AREA_SIGN", name), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "House/";
    }
}
