/*
 * Fetches one page of MyCollectionBean entries through HaiNingService.get_collection under the
 * "House/" segment. The user is identified by token alone, with no user id, and the Observable
 * goes to the inherited toSubscribe with the Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.MyCollectionBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetMyCollectionHouseMethods extends BaseMethods {

    private static volatile GetMyCollectionHouseMethods m_ins;

    public static GetMyCollectionHouseMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyCollectionHouseMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyCollectionHouseMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * The service proxy is built from getRetrofit() on each request, so nothing here holds onto it
     * between calls.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    public void get_collection(final Subscriber<ArrayList<MyCollectionBean>> listener, String token, int page) {
        // Reuses the literal that GetMsgMethods sends, though the two classes return different
        // path segments. The timestamp is taken fresh on each call.
        Observable observable = initService().get_collection(System.currentTimeMillis() + "", "cfe028e7129e66a70d9ec3b7ba2d072e", token, page);
        toSubscribe(observable, listener);
    }


}
