/*
 * Loads one page of a user's score list. scoreList adds the page number to the token inputs
 * alongside uid, hashid and time, then calls DuoBaoService.scoreList with the same values and
 * passes the result to the subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.JifenEtity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetMyJifenListMethods extends BaseMethods {
    private static GetMyJifenListMethods m_ins = null;

    public static GetMyJifenListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyJifenListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyJifenListMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void scoreList(Subscriber<JifenEtity> subscriber, int uid, String hashId, int page) {
        String time = "" + System.currentTimeMillis();
        // Each input is prefixed with its label, so uid 7 and page 2 become "uid7" and "page2"; a
        // null hashId turns into "hashidnull" by string concatenation.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page);
        DuoBaoService service = initService();
        Observable observable = service.scoreList(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Score/";
    }
}
