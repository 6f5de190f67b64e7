/*
 * Fetches a user's info by user_id as a MineInfoBean. Each call builds a HaiNingService proxy,
 * stamps the request with the current millisecond time and subscribes through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.MineInfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MineInfoMethods extends BaseMethods {

    private static MineInfoMethods m_ins = null;

    public static MineInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (MineInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new MineInfoMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void mineInfo(Subscriber<MineInfoBean> sub, String user_id) {
        // Unlike MineMethods.index, user_id is passed as a string and no token is sent.
        toSubscribe(initService().mineInfo(System.currentTimeMillis()+"","YOUR_MINE_INFO_SIGN",user_id), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Other/";
    }
}
