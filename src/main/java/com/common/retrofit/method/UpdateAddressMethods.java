/*
 * Sends the user's new address via updateAddress on DuoBaoService, signing uid, hashid, time and
 * the address text. The reply goes to the Subscriber through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 修改默认地址
 */

public class UpdateAddressMethods extends BaseMethods {

    private static UpdateAddressMethods m_ins ;
    public static UpdateAddressMethods getInstance() {
        if(m_ins==null) {
            synchronized (UpdateAddressMethods.class) {
                if(m_ins==null) m_ins = new UpdateAddressMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        // Path segment this class reports through the overridden getHttpUrl.
        return "Api/User/";
    }

    public void updateAddress(Subscriber<Object> subscriber, int uid, String hashid, String userAddress) {
        String time = System.currentTimeMillis() + "";

        // The label is "useraddress": an address of "A1" becomes "useraddressA1", and a null
        // address becomes "useraddressnull".
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time,
                "useraddress" + userAddress);

        Observable observable = initService().updateAddress(time,  sign, "YOUR_APP_KEY",
                "3", uid, hashid, userAddress) ;
        // The method returns nothing; any result reaches the caller only through the Subscriber.
        toSubscribe(observable, subscriber);
    }
}
