/*
 * Binds a mobile number by calling MobileBind with a hash, an app key and the fixed value "3",
 * followed by the user fields. The result reaches the caller's subscriber as a plain Object.
 * Instances come from a lazily built singleton, and the request goes under the "Api/User/" path.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 绑定车主手机号码
 */
public class BindCarPhoneMethods extends BaseMethods {
    private static volatile BindCarPhoneMethods m_ins;
    /**
     * Double-checked locking: the inner null test stops a second thread that passed the outer test
     * from building another instance.
     */
    public static BindCarPhoneMethods getInstance() {
        if (m_ins == null) {
            synchronized (BindCarPhoneMethods.class) {
                if (m_ins == null)
                    m_ins = new BindCarPhoneMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void MobileBind(Subscriber<Object> subscriber, int uid,String hashid,String authid,String mobile,String smsCode) {
        // getMyHash receives only the five parameter names, in this order, and not their values.
        Observable observable = initService().MobileBind("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","authid","mobile","sms_code") ,"YOUR_APP_KEY",
               "3", uid,hashid,authid,mobile,smsCode);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
