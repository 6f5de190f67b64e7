/*
 * Fetches a RewardsDatasBean from HaiNingService.get_invation for a user, a hash, a date string
 * and a page window. It uses the same argument shape, the same literal and the same "Personal/"
 * segment as GetRankDatasMethods.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.RewardsDatasBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetRewardDatasMethods extends BaseMethods {

    private static volatile GetRewardDatasMethods m_ins;

    public static GetRewardDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetRewardDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetRewardDatasMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }

    public void get_invation(final Subscriber<RewardsDatasBean> listener, int userId, String hash, String nDate, int page, int pSize) {
        // pSize is passed straight through, so a zero or negative value reaches the service
        // unchanged.
        Observable observable = initService().get_invation(System.currentTimeMillis() + "", "71252d009e83e7bea92a9b280dc7acdc", userId, hash, nDate, page, pSize);
        toSubscribe(observable, listener);
    }


}
