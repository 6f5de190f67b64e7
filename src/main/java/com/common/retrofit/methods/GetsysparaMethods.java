/*
 * Singleton client that requests system parameters for a user and token from Api/Order/, adding a
 * value from SortUtils.getMyHash built from the field names "uid" and "hashid".
 */
package com.common.retrofit.methods;

import com.common.carbean.CanShuBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class GetsysparaMethods extends BaseMethods {

    private static volatile GetsysparaMethods m_ins;

    public static GetsysparaMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetsysparaMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetsysparaMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void syspara(Subscriber<CanShuBean> subscriber, int user_id, String token) {
        // Unlike most clients here, the second argument is computed and is followed by the fixed
        // literal and the string "3"; user_id and token come last.
        toSubscribe(initService().syspara("" + System.currentTimeMillis(), SortUtils.getMyHash("uid", "hashid"),
                "24b4e82b3211821151d2f269c23d4f15", "3", user_id, token), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
}
