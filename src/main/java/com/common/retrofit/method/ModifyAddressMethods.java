/*
 * Updates a stored address. updateAddress signs username, phone, area, address and the address id
 * together with uid, hashid and time. It then sends the same values to
 * DuoBaoService.updateAddress, and the untyped reply goes to a Subscriber of Object.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class ModifyAddressMethods extends BaseMethods {
    private static ModifyAddressMethods m_ins = null;

    public static ModifyAddressMethods getInstance() {
        if (m_ins == null) {
            synchronized (ModifyAddressMethods.class) {
                if (m_ins == null) {
                    m_ins = new ModifyAddressMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void updateAddress(Subscriber<Object> subscriber, int uid, String hashId, String username,
                              String phone, String area, String address, int id) {
        String time = "" + System.currentTimeMillis();
        // Eight labeled inputs feed the token, in the same order as the arguments of the call
        // below and ending with the int id, for example "id5"; a null phone becomes "phonenull".
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "username" + username,
                "phone" + phone, "area" + area, "address" + address, "id" + id);
        DuoBaoService service = initService();
        Observable observable = service.updateAddress(time, token, "YOUR_CLIENT_KEY", "3",
                uid, hashId, username, phone, area, address, id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Address/";
    }
}
