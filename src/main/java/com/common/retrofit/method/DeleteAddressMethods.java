/*
 * Deletes one saved address by its numeric id. The request is signed with a timestamp hash and the
 * untyped result goes to the Subscriber through BaseMethods.toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DeleteAddressMethods extends BaseMethods {
    private static volatile DeleteAddressMethods m_ins;

    /**
     * Lazy singleton; the lock is taken only on first use.
     */
    public static DeleteAddressMethods getInstance() {
        if (null == m_ins) {
            synchronized (DeleteAddressMethods.class) {
                if (null == m_ins) {
                    m_ins = new DeleteAddressMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Address/";
    }

    public void delAddress(Subscriber<Object> subscriber, int uid, String hashid, int addressid) {
        String time = System.currentTimeMillis() + "";
        // addressid is an int, so id 12 enters the hash as "addressid12"; the time string is
        // shared with the request.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "addressid" + addressid);
        toSubscribe(initService().delAddress(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, addressid), subscriber);

    }
}
