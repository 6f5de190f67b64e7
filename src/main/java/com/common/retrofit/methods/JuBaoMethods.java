/*
 * Submits a report of a given type and content for the user identified by uid and token. The
 * report is built as a HaiNingService request and subscribed through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class JuBaoMethods extends BaseMethods {

    private static JuBaoMethods m_ins = null;

    public static JuBaoMethods getInstance() {
        if (m_ins == null) {
            synchronized (JuBaoMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuBaoMethods();
                }
            }
        }

        return m_ins;
    }

    /**
     * Builds a new service proxy from the base class's Retrofit on each request, so nothing is
     * cached between calls.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void add_userReport(Subscriber<Object> sub,int uid,String token,String type,String content) {
        toSubscribe(initService().add_userReport(System.currentTimeMillis()+"","YOUR_ADD_USER_REPORT_SIGN",uid,token,type,content), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
