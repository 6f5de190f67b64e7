/*
 * Sends a setDefault request for one address id. The id joins uid, hashid and time in the token
 * inputs, the same values go to DuoBaoService.setDefault, and the untyped reply reaches a
 * Subscriber of Object through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class SetDefaultAddressMethods extends BaseMethods {
    private static SetDefaultAddressMethods m_ins = null;

    public static SetDefaultAddressMethods getInstance() {
        if (m_ins == null) {
            synchronized (SetDefaultAddressMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetDefaultAddressMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void setDefault(Subscriber<Object> subscriber, int uid, String hashId, int id) {
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "id" + id);
        DuoBaoService service = initService();
        Observable observable = service.setDefault(time, token, "YOUR_CLIENT_KEY", "3",
                uid, hashId, id);
        toSubscribe(observable, subscriber);
    }

    /**
     * Returns the same string as ModifyAddressMethods, so both address requests hand the base
     * class the same value through this override.
     */
    @Override
    protected String getHttpUrl() {
        return "api/Address/";
    }
}
