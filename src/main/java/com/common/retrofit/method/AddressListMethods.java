/*
 * Fetches one page of a user's saved addresses under the api/Address/ path this class reports, and
 * delivers an AddressEntity to the Subscriber through BaseMethods.toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.AddressEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class AddressListMethods extends BaseMethods {
    private static volatile AddressListMethods m_ins;

    /**
     * Double-checked locking: the unlocked check skips the lock once m_ins is set, and the second
     * check stops two threads from each building one.
     */
    public static AddressListMethods getInstance() {
        if (null == m_ins) {
            synchronized (AddressListMethods.class) {
                if (null == m_ins) {
                    m_ins = new AddressListMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * Builds a service proxy from getRetrofit each time a request is made.
     */
    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Address/";
    }

    //-------------------------------------------- http ------------------------------------------------------

    public void userAddress(Subscriber<AddressEntity> subscriber, int uid, String hashid, int page) {
        String time = System.currentTimeMillis() + "";
        // The page number enters the hash as text, so page 2 contributes "page2". The same time
        // string is also passed as the first request argument.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "page" + page);
        toSubscribe(initService().userAddress(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, page), subscriber);
    }
}
