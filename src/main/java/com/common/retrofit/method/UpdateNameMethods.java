/*
 * Sends a new nickname via updateNickname on DuoBaoService. The name is signed together with uid,
 * hashid and time, and the Observable is subscribed through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 修改昵称
 */

public class UpdateNameMethods extends BaseMethods {

    private static UpdateNameMethods m_ins ;
    public static UpdateNameMethods getInstance() {
        // The outer check avoids locking after the first creation; the inner check runs under the
        // class lock.
        if(m_ins==null) {
            synchronized (UpdateNameMethods.class) {
                if(m_ins==null) m_ins = new UpdateNameMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }

    public void updateNickname(Subscriber<Object> subscriber, int uid, String hashid, String newName) {
        // Taken once, so the hash and the request carry identical time text.
        String time = System.currentTimeMillis() + "";

        // The new name is appended to the label; for example, a name of Bob becomes "newnameBob".
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time,
                "newname" + newName);

        Observable observable = initService().updateNickname(time,  sign, "YOUR_APP_KEY",
                "3", uid, hashid, newName) ;
        toSubscribe(observable, subscriber);
    }
}
