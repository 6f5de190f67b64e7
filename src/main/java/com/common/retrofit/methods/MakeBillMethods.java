/*
 * Submits a bill request for an order number with a bill type and the recipient's name, mobile
 * number and address. One lazily created instance builds the HaiNingService call and subscribes
 * through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MakeBillMethods extends BaseMethods {

    private static MakeBillMethods m_ins = null;

    public static MakeBillMethods getInstance() {
        if (m_ins == null) {
            synchronized (MakeBillMethods.class) {
                if (m_ins == null) {
                    m_ins = new MakeBillMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void bill(Subscriber<Object> sub,int uid,String token,String order_no,int bill_type,String realname,String mobile,String province,String city,String district,String address) {
        // After the timestamp and sign, the arguments go out in the method's parameter order. Only
        // uid and bill_type are numeric; the address is split into province, city, district and
        // address.
        toSubscribe(initService().bill(System.currentTimeMillis()+"","YOUR_BILL_SIGN",uid,token,order_no,bill_type,realname,mobile,province,city,district,address), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
