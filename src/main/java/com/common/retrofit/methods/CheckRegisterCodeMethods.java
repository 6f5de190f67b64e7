/*
 * Checks an SMS code for a mobile number and returns a UidBean. Unlike most signed calls here, it
 * sends no uid or hashid. The hash covers "mobile", "type" and "sms_code", and the time, app key
 * and "3" go first.
 */
package com.common.retrofit.methods;

import com.common.carbean.UidBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 验证budingMobile
 */
public class CheckRegisterCodeMethods extends BaseMethods {
    private static volatile CheckRegisterCodeMethods m_ins;
    public static CheckRegisterCodeMethods getInstance() {
        if (m_ins == null) {
            synchronized (CheckRegisterCodeMethods.class) {
                if (m_ins == null)
                    m_ins = new CheckRegisterCodeMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * All three inputs are Strings forwarded unchanged, and a null or empty value is not checked
     * here.
     */
    public void checkMobile(Subscriber<UidBean> subscriber,String  mobile,String  type,String  sms_code) {
        Observable observable = initService().checkMobile("" + System.currentTimeMillis(),
                SortUtils.getMyHash("mobile","type","sms_code"), "YOUR_APP_KEY",
                "3", mobile,type,sms_code);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Routes this request under the "Api/Sms/" group.
        return "Api/Sms/";
    }
}
