/*
 * Sends a delete request carrying one condition string through a lazily created singleton.
 * del_search builds a millisecond timestamp and pairs it with a fixed sign string. It then passes
 * the HaiNingService call, together with the caller's subscriber, to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class DeleteSearchDatasMethods extends BaseMethods {
    private static volatile DeleteSearchDatasMethods m_ins;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * concurrent first callers share a single instance.
     */
    public static DeleteSearchDatasMethods getInstance() {
        if (m_ins == null) {
            synchronized (DeleteSearchDatasMethods.class) {
                if (m_ins == null) {
                    m_ins = new DeleteSearchDatasMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void del_search(Subscriber<Object> subscriber, String condition) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().del_search(timestamp, "YOUR_DEL_SEARCH_SIGN", condition), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Home/";
    }
}
