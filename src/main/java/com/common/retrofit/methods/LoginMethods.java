/*
 * Logs in with a mobile number and check code. login stamps the call, hashes name-prefixed
 * parameters together with that stamp, and sends the countLogin request through HaiNingService.
 * The subscriber receives the result as a CountInfoBean.
 */
package com.common.retrofit.methods;

import com.common.carbean.CountInfoBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class LoginMethods extends BaseMethods {

    private static LoginMethods m_ins = null;

    public static LoginMethods getInstance() {
        if (m_ins == null) {
            synchronized (LoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new LoginMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void login(Subscriber<CountInfoBean> sub, String mobile, String checkcode, String invitation_code) {
        // A single clock read is shared by the time argument and the hash input, which keeps the
        // two equal.
        String time = System.currentTimeMillis()+"";
        // Hash pieces go in the order mobile, checkcode, time, invitation_code, which differs from
        // the request's argument order. A null invitation_code contributes "invitation_codenull".
        toSubscribe(initService().countLogin(time, SortUtils.getMyHash("mobile"+mobile,"checkcode"+checkcode,"time"+time,"invitation_code"+invitation_code),"YOUR_APP_KEY","3",mobile,checkcode,invitation_code), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
