/*
 * Binds a mobile number to a user account. The uid, hashid, number, check code and invitation code
 * are signed with the time and sent under the "api/User/" prefix, and the reply is typed only as
 * Object.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class BindPhoneAndLoginMethods extends BaseMethods {

    private static volatile BindPhoneAndLoginMethods m_ins;

    /**
     * Double-checked locking: the second null test stops two threads that both passed the first
     * test from each creating an instance.
     */
    public static BindPhoneAndLoginMethods getInstance() {
        if (m_ins == null) {
            synchronized (BindPhoneAndLoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new BindPhoneAndLoginMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void bindMobile(Subscriber<Object> subscriber,String uid,String hashId,String mobile,String checkCode,String invitationCode) {
        String time = System.currentTimeMillis()+"";
        // The labels are lower-case ("checkcode", "invitation_code") though the parameters are
        // camelCase. An empty invitation code still adds the bare label "invitation_code".
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time,"mobile"+mobile,"checkcode"+checkCode
                ,"invitation_code"+invitationCode);
        BearUserService apiService=initService();
        Observable observable=apiService.bindMobile(time,token,"YOUR_APP_KEY","3",uid,hashId,mobile
        ,checkCode,invitationCode);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/User/";
    }
}
