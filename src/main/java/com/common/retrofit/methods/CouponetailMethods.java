/*
 * Loads a page of coupon detail records for a uid as a YouHuiJuanBean. listData calls youHuiJuan
 * under "Api/Coupon_detail/". It adds a getMyHash value, the app key and "3" before uid, hashid,
 * page and info.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.YouHuiJuanBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 优惠券详情
 */
public class CouponetailMethods extends BaseMethods {
    private static volatile CouponetailMethods m_ins;
    public static CouponetailMethods getInstance() {
        if (m_ins == null) {
            synchronized (CouponetailMethods.class) {
                if (m_ins == null)
                    m_ins = new CouponetailMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void listData(Subscriber<YouHuiJuanBean> subscriber, int uid, String hashid, int page,String info) {
        // The fourth hashed name is "search", and the info argument fills that position. Any
        // change to the hashed names has to match what the server expects.
        Observable observable = initService().youHuiJuan("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","page","search"), "YOUR_APP_KEY",
                "3", uid,hashid,page,info);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Coupon_detail/";
    }
}
