/*
 * Loads a page of results from HaiNingService.rechargeList as a ChongZhiListBean for an id and
 * hash pair. getInstance returns one shared object; rechargeList builds the Observable with a
 * timestamp and a fixed literal and passes it with the Subscriber to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.ChongZhiListBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMyChongZhiListMethods extends BaseMethods {

    private static volatile GetMyChongZhiListMethods m_ins;

    public static GetMyChongZhiListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyChongZhiListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyChongZhiListMethods();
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
        return "MyCase/";
    }

    public void rechargeList(final Subscriber<ChongZhiListBean> listener, int id, String hash, int page) {
        // Unlike the userId-and-token pairs elsewhere in this package, this call sends id and
        // hash, in that order, after the timestamp and literal.
        Observable observable = initService().rechargeList(System.currentTimeMillis() + "", "1522546fb8e6c8b6c2d37837e99d0730", id, hash, page);
        toSubscribe(observable, listener);
    }


}
