/*
 * Posts a content text for a user. saveData first computes a hash with SortUtils.getMyHash. It
 * then sends the timestamp, the hash, a fixed app key, the constant "3", uid, token and content to
 * HaiNingService.saveData, using the "Api/Opinion/" path.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class FanKuiMethods extends BaseMethods {
    private static volatile FanKuiMethods m_ins;

    public static FanKuiMethods getInstance() {
        if (m_ins == null) {
            synchronized (FanKuiMethods.class) {
                if (m_ins == null) {
                    m_ins = new FanKuiMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void saveData(Subscriber<Object> subscriber, int uid, String token, String content) {
        String timestamp = System.currentTimeMillis() + "";
        // The positional order (timestamp, hash, app key, "3", then the user fields) must match
        // the parameter order of HaiNingService.saveData, because every value is passed by
        // position.
        toSubscribe(initService().saveData(timestamp, SortUtils.getMyHash("uid", "hashid", "content"), "YOUR_APP_KEY", "3", uid, token, content), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Opinion/";
    }
}
