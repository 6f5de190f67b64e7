/*
 * Submits a user's comment on a recommendation identified by recommend_id. The text is signed into
 * the token alongside uid, hashid and time, and the reply is typed only as Object.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JuadeRecommedMethods extends BaseMethods {

    private static volatile JuadeRecommedMethods m_ins;

    public static JuadeRecommedMethods getInstance() {
        if (m_ins == null) {
            synchronized (JuadeRecommedMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuadeRecommedMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void recommendComment(Subscriber<Object> subscriber, int uid, String hashId, String recommend_id, String content) {
        String time = System.currentTimeMillis()+"";
        // For recommend_id "3" and content "ok", the pieces include "recommend_id3" and
        // "contentok", after uid, hashid and time.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time,"recommend_id"+recommend_id,"content"+content);
        BearUserService apiService=initService();
        // The arguments follow the fixed prefix time, token, app key and "3", then uid, hashid,
        // recommend_id and content.
        Observable observable=apiService.recommendComment(time,token,"YOUR_APP_KEY","3",uid,hashId,recommend_id,content);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
