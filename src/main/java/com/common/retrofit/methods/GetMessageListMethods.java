/*
 * Requests one page of a user's messages as com.common.carbean.MessageListBean. Unlike the classes
 * that pass only a fixed literal, listData also sends the result of SortUtils.getMyHash over a set
 * of field names, then a shared literal and "3", then uid, hashids, page and token, in the order
 * HaiNingService.listData declares.
 */
package com.common.retrofit.methods;

import com.common.carbean.MessageListBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetMessageListMethods extends BaseMethods {

    private static volatile GetMessageListMethods m_ins;

    public static GetMessageListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMessageListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMessageListMethods();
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
        return "Api/Sysinfo/";
    }

    public void listData(final Subscriber<com.common.carbean.MessageListBean> listener, int uid, String hashids, int page, String token) {
        // The getMyHash value is computed again on every call before the request is built. page is
        // passed as given, with no range check.
        Observable observable = initService().listData(System.currentTimeMillis() + "",
         SortUtils.getMyHash("uid", "hashid", "page", "search"), "24b4e82b3211821151d2f269c23d4f15", "3", uid, hashids, page, token);
        toSubscribe(observable, listener);
    }


}
