/*
 * Fetches a FineRankBean from HaiNingService.get_myranklist for a user, a hash, a date string, a
 * page and a page size. getInstance provides the single instance, and the Observable is passed
 * with the Subscriber to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.FineRankBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetRankDatasMethods extends BaseMethods {

    private static volatile GetRankDatasMethods m_ins;

    public static GetRankDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetRankDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetRankDatasMethods();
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

    public void get_myranklist(final Subscriber<FineRankBean> listener, int userId, String hash, String nDate, int page, int pSize) {
        // page and pSize are forwarded unchecked. GetRewardDatasMethods sends this same literal
        // with an argument list of the same shape.
        Observable observable = initService().get_myranklist(System.currentTimeMillis() + "", "71252d009e83e7bea92a9b280dc7acdc", userId, hash, nDate, page, pSize);
        toSubscribe(observable, listener);
    }


}
