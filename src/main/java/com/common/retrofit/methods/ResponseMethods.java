/*
 * Posts a reply on the "Friend/" path and reports the untyped result to a Subscriber<Object>.
 * dynamic_reply passes access_token, uid, mid, reply_uid, content and set_mid, all strings, after
 * a timestamp and sign string, and then calls toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class ResponseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
    private static ResponseMethods m_ins = null;
    //获取单例对象
    public static ResponseMethods getInstance(){
        if(m_ins == null){
            synchronized (ResponseMethods.class){
                if(m_ins == null)
                    m_ins = new ResponseMethods();
            }
        }
        return m_ins;
    }

    /**
     * Each call creates its own service proxy through Retrofit's create.
     */
    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void dynamic_reply(Subscriber<Object> subscriber,
                                      String access_token,
                                      String uid,
                                      String mid,
                                      String reply_uid,
                                      String content,
                                      String set_mid
    ){
        // access_token is sent before uid here, the reverse of the calls that take an int uid
        // first. The order must match the service method by position.
        Observable observable = initService().dynamic_reply("" + System.currentTimeMillis(),
                "YOUR_DYNAMIC_REPLY_API_SIGN",
                access_token,
                uid,
                mid,
                reply_uid,
                content,
                set_mid
                );
        toSubscribe(observable,subscriber);
    }
}
