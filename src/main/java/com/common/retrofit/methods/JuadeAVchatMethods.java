/*
 * Posts a comment with a score about a target id on behalf of the user given by uid and token. The
 * single lazily created instance turns each call into a HaiNingService request and subscribes
 * through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class JuadeAVchatMethods extends BaseMethods {

    private static JuadeAVchatMethods m_ins = null;

    public static JuadeAVchatMethods getInstance() {
        if (m_ins == null) {
            synchronized (JuadeAVchatMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuadeAVchatMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void comment_user(Subscriber<Object> sub, int uid, String token, String content, String score, String id) {
        // Score and id are typed as strings here, so callers convert numeric values before
        // calling.
        toSubscribe(initService().comment_user(System.currentTimeMillis()+"","YOUR_COMMENT_USER_SIGN",uid , token , content, score,  id), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
