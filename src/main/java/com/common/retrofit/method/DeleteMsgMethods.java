/*
 * Deletes a message given its id mid. The request is signed with a timestamp hash and the untyped
 * result goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DeleteMsgMethods extends BaseMethods {
    private static volatile DeleteMsgMethods m_ins;

    /**
     * Double-checked lazy singleton over a volatile field.
     */
    public static DeleteMsgMethods getInstance() {
        if (null == m_ins) {
            synchronized (DeleteMsgMethods.class) {
                if (null == m_ins) {
                    m_ins = new DeleteMsgMethods();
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
        return "api/Message/";
    }

    public void delMessage(Subscriber<Object> subscriber, int uid, String hashid, String mid) {
        String time = System.currentTimeMillis() + "";
        // mid is a String, so a null id becomes the piece "midnull" instead of failing here.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "mid" + mid);
        toSubscribe(initService().delMessage(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, mid), subscriber);
    }
}
