/*
 * Sends addInvoice to HaiNingService under "Api/Invoice/" with uid, hashid and six invoice text
 * fields. It also passes a time, a sign from SortUtils.getMyHash, the key string and "3", and
 * hands the Observable to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 申请发票
 */

public class ApplyFpMethods extends BaseMethods {

    private static ApplyFpMethods m_ins ;
    /**
     * Lazily creates one instance and reuses it afterwards.
     */
    public static ApplyFpMethods getInstance() {
        if(m_ins==null) {
            synchronized (ApplyFpMethods.class) {
                if(m_ins==null) m_ins = new ApplyFpMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Invoice/";
    }

    /**
     * typeId is a String here, unlike the int typeid in the car class.
     */
    public void addInvoice(Subscriber<Object> subscriber, int uid, String hashid, String typeId
            , String taxNum, String cname, String address, String rname, String phone) {
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("uid", "hashid", "typeid", "taxnum", "cname",
                "address", "rname", "phone");

        Observable observable = initService().addInvoice(time,  sign, "YOUR_APP_KEY",
                "3", uid, hashid, typeId, taxNum, cname, address, rname, phone) ;
        // The invoice result reaches only the Subscriber.
        toSubscribe(observable, subscriber);
    }
}
