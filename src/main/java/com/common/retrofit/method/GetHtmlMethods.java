/*
 * Fetches HTML content for a user through DuoBaoService.getHtml. The call is signed with a token
 * built from the uid, hashid and current time, and the reply goes to the subscriber through
 * toSubscribe. getInstance keeps one shared instance, created on first use.
 */
package com.common.retrofit.method;

import com.common.Entity.HtmlEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetHtmlMethods extends BaseMethods {
    private static GetHtmlMethods m_ins = null;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * constructing an instance.
     */
    public static GetHtmlMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetHtmlMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetHtmlMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void h5(Subscriber<HtmlEntity> subscriber, int uid, String hashId) {
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time);
        DuoBaoService service = initService();
        Observable observable = service.getHtml(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/User/";
    }
}
