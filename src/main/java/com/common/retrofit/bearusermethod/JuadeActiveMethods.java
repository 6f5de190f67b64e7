/*
 * Submits a user's comment on an activity. The uid, hashid, activity id and content are signed
 * with the time and sent, and the reply is typed only as Object.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JuadeActiveMethods extends BaseMethods {

    private static volatile JuadeActiveMethods m_ins;

    public static JuadeActiveMethods getInstance() {
        if (m_ins == null) {
            synchronized (JuadeActiveMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuadeActiveMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    /**
     * Content is passed through without trimming or checks; an empty comment still produces the
     * bare label "content".
     */
    public void addComment(Subscriber<Object> subscriber, int uid, String hashId, String activity_id, String content) {
        String time = System.currentTimeMillis()+"";
        // The full comment text goes into the token, e.g. content "hi" adds "contenthi". The text
        // must not change between hashing and sending.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time,"activity_id"+activity_id,"content"+content);
        BearUserService apiService=initService();
        Observable observable=apiService.addComment(time,token,"YOUR_APP_KEY","3",uid,hashId,activity_id,content);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
