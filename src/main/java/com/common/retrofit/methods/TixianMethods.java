/*
 * Requests a withdrawal. encashment signs the request with SortUtils.getMyHash, adds a timestamp
 * and two fixed strings, and forwards the uid, hashids, account name, amount and alipay field to
 * HaiNingService. toSubscribe then delivers the response to the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:提现接口
 */

public class TixianMethods extends BaseMethods {
    /*获取调用实例*/
    public static TixianMethods getInstance() {
        // Standard double-checked lazy creation: the inner check under the class lock stops two
        // threads from each constructing an instance.
        if (m_ins == null) {
            synchronized (TixianMethods.class) {
                if (m_ins == null) {
                    m_ins = new TixianMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static TixianMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 提现
     * @param subscriber
     * @param uid
     * @param hashids
     * @param name
     * @param money
     * @param alipay
     */
    public void encashment(Subscriber<Object> subscriber, int uid, String hashids, String name, String money,String alipay){


        // money is sent as the caller's string, with no parsing or range check. The hash gets the
        // literal names "uid", "hashid", "name", "money" and "alipay", in the same order as the
        // values.
        Observable observable=initService().encashment(""+System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","name","money","alipay"),
                "YOUR_APP_ID",
                "3",

                uid,
                hashids,
                name,
                money,
                alipay);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/bill_Record/";
    }
}
