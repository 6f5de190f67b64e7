/*
 * Deletes a list entry by String id. The public method carDel calls the service method listDel on
 * the "useList/" path, passing the time, a fixed sign, uid, hashid and id. The outcome arrives as
 * an Object.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 常用地址列表
 */
public class DeleteCommonListMethods extends BaseMethods {
    private static volatile DeleteCommonListMethods m_ins;
    public static DeleteCommonListMethods getInstance() {
        if (m_ins == null) {
            synchronized (DeleteCommonListMethods.class) {
                if (m_ins == null)
                    m_ins = new DeleteCommonListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * The name matches DelCarMethods.carDel, but this one takes a String id and calls listDel, so
     * the two are not interchangeable.
     */
    public void carDel(Subscriber<Object> subscriber, int uid, String hashid, String id) {
        Observable observable = initService().listDel("" + System.currentTimeMillis(),
                "YOUR_LIST_DEL_SIGN", uid ,hashid,id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "useList/";
    }
}
