/*
 * Places a recharge order and returns a ThreePayBean, sending pay_type and money with the user
 * fields. Unlike the other signed calls in this package, it gives getMyHash name-plus-value
 * strings and includes the request time. As a result, different inputs give getMyHash different
 * strings.
 */
package com.common.retrofit.methods;

import com.common.carbean.ThreePayBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 充值下单
 */
public class ChongZhiMethods extends BaseMethods {
    private static volatile ChongZhiMethods m_ins;
    public static ChongZhiMethods getInstance() {
        if (m_ins == null) {
            synchronized (ChongZhiMethods.class) {
                if (m_ins == null)
                    m_ins = new ChongZhiMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void pay_recharge_order(Subscriber<ThreePayBean> subscriber, int uid, String hashid, String pay_type,String money) {
        // the signature covers the parameter names together with their values and the request time
        String time = System.currentTimeMillis() + "";
        // The time is read once and reused, so the time sent first and the time fed into the hash
        // are the same string; two separate reads could differ. Example: uid 42, hashid "ab",
        // pay_type "1" and money "10" become "uid42", "hashidab", "pay_type1" and "money10",
        // followed by "time" joined to that string.
        Observable observable = initService().pay_recharge_order("" + time,
                SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"pay_type"+pay_type,"money"+money,"time"+time),
                "YOUR_APP_KEY",
                "3", uid, hashid, pay_type, money);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Pay/";
    }
}
