/*
 * Sends an add-address request. A lazily built singleton signs the user's fields together with a
 * timestamp, then hands the service call and the caller's Subscriber to BaseMethods.toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class AddAddressMethods extends BaseMethods {
    /**
     * volatile so that the double-checked locking in getInstance does not publish a half-built
     * instance.
     */
    private static volatile AddAddressMethods m_ins;

    public static AddAddressMethods getInstance() {
        if (null == m_ins) {
            synchronized (AddAddressMethods.class) {
                if (null == m_ins) {
                    m_ins = new AddAddressMethods();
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

    public void addAddress(Subscriber<Object> subscriber, int uid, String hashid, String username, String phone, String area, String address) {
        // Computed once so that the time sent and the time inside the hash are the same string.
        String time = System.currentTimeMillis() + "";
        // Each piece is a label followed by its value, so uid 7 gives "uid7" and phone 13800000000
        // gives "phone13800000000".
        String myhash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "username" +
                username, "phone" + phone, "area" + area, "address" + address);
        toSubscribe(initService().addAddress(time, myhash, "YOUR_CLIENT_SECRET", "3", uid, hashid,
                username, phone, area, address), subscriber);

    }

}
