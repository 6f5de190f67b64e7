/*
 * Looks up order state for a uid and hashid and returns it as a StatusBean. Only two user
 * parameters are sent, so the hash is built from just "uid" and "hashid". The time stamp, app key
 * and "3" are added as in the other signed calls.
 */
package com.common.retrofit.methods;

import com.common.carbean.StatusBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 查询是否正在拼车，拼车订单id，游戏状态
 */
public class CheckOrderMethods extends BaseMethods {
    private static volatile CheckOrderMethods m_ins;
    /**
     * Any thread may call this. The volatile field and the class lock together keep exactly one
     * instance.
     */
    public static CheckOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (CheckOrderMethods.class) {
                if (m_ins == null)
                    m_ins = new CheckOrderMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderinfo(Subscriber<StatusBean> subscriber, int uid, String hashid) {
        Observable observable = initService().orderinfo("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid"),"YOUR_APP_KEY",
                "3", uid,hashid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
}
