/*
 * Fetches a list of DotsInfoBean for a position. shopinfo passes longitude and latitude as
 * strings, plus uid and token. It signs the request with SortUtils.getMyHash and sends the
 * timestamp, the hash, a fixed app key and the constant "3" to HaiNingService.shopinfo, under
 * "Api/User/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.DotsInfoBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class GetDotsMethods extends BaseMethods {
    private static volatile GetDotsMethods m_ins;

    public static GetDotsMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetDotsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetDotsMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void shopinfo(Subscriber<ArrayList<DotsInfoBean>> subscriber, int uid, String token, String longitude, String latitude) {
        String timestamp = System.currentTimeMillis() + "";
        // The coordinates are forwarded as the caller's strings without parsing or range checks.
        // The value order after the timestamp must match HaiNingService.shopinfo's parameters.
        toSubscribe(initService().shopinfo(timestamp, SortUtils.getMyHash("uid", "hashid", "longitude", "latitude"), "YOUR_APP_KEY", "3", uid, token, longitude, latitude), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
