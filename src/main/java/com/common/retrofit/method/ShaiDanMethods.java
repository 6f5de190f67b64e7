/*
 * Builds a signed addSaidan call on DuoBaoService and passes it, with the caller's Subscriber, to
 * the inherited toSubscribe, so results come through the Subscriber and not as a return value.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 晒单接口
 */

public class ShaiDanMethods extends BaseMethods {

    private static ShaiDanMethods m_ins ;
    /**
     * The inner null test runs under the class lock, which stops two threads from both creating an
     * instance.
     */
    public static ShaiDanMethods getInstance() {
        if(m_ins==null) {
            synchronized (ShaiDanMethods.class) {
                if(m_ins==null) m_ins = new ShaiDanMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/MemberPost/";
    }

    public void addSaidan(Subscriber<Object> subscriber, int uid, String hashid, String title,
                          String goodname, String fvid, String content, String imgid, int fabutype ) {
        // One timestamp feeds both the hash and the request, so the two values stay equal.
        String time = System.currentTimeMillis() + "";

        // Each label is joined to its value with no separator: uid 42 becomes "uid42", and a null
        // title becomes "titlenull".
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time,
                "title" + title, "goodname" + goodname, "fvid" + fvid,
                "content" + content, "imgid" + imgid, "fabutype" + fabutype);

        Observable observable = initService().addSaidan(time,  sign, "YOUR_APP_KEY", "3",
                uid, hashid, title, goodname, fvid, content, imgid, fabutype ) ;
        toSubscribe(observable, subscriber);
    }
}
