/*
 * Posts a comment on a dynamic entry: dynamic_id, uid, content and hashid go to dynamic_comment
 * under "Friend/". The outcome reaches the subscriber as an Object.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 评论
 */
public class CommentMethods extends BaseMethods {
    private static volatile CommentMethods m_ins;
    public static CommentMethods getInstance() {
        if (m_ins == null) {
            synchronized (CommentMethods.class) {
                if (m_ins == null)
                    m_ins = new CommentMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Here dynamic_id comes before uid, and hashid comes last. All four are Strings, so the
     * compiler cannot catch a swapped pair.
     */
    public void dynamic_comment(Subscriber<Object> subscriber, String dynamic_id,String uid,String content,String hashid) {
        Observable observable = initService().dynamic_comment("" + System.currentTimeMillis(),
                "YOUR_DYNAMIC_COMMENT_SIGN" ,dynamic_id,uid,content,hashid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
