/*
 * Loads one page of car types, with a search string, as a CarTypesBean. CarTypeData computes a
 * hash with SortUtils.getMyHash and then sends the timestamp, the hash, a fixed app key, the
 * constant "3", uid, token, page and search to HaiNingService.CarTypeData, under "Api/Car/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.CarTypesBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class GetCarTypesMethods extends BaseMethods {
    private static volatile GetCarTypesMethods m_ins;

    public static GetCarTypesMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCarTypesMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCarTypesMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void CarTypeData(Subscriber<CarTypesBean> subscriber, int uid, String token, int page, String search) {
        String timestamp = System.currentTimeMillis() + "";
        // The positional order after the timestamp (hash, app key, "3", then the user fields) must
        // match the HaiNingService.CarTypeData parameter list.
        toSubscribe(initService().CarTypeData(timestamp, SortUtils.getMyHash("uid", "hashid", "page", "search"), "YOUR_APP_KEY", "3", uid, token, page, search), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Car/";
    }
}
