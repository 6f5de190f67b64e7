/*
 * Loads the goods home page. indexSort asks HaiNingService's sortIndex with only a timestamp and a
 * fixed string, and hands the Observable to toSubscribe so the caller's SortBean Subscriber gets
 * the result.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.SortBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:商品首页
 */

public class SortMethods extends BaseMethods {
    /*获取调用实例*/
    public static SortMethods getInstance() {
        // The first null check avoids the lock on later calls; the second prevents duplicate
        // creation under concurrent first access.
        if (m_ins == null) {
            synchronized (SortMethods.class) {
                if (m_ins == null) {
                    m_ins = new SortMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SortMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 获取商品首页
     * @param subscriber
     */
    public void indexSort(Subscriber<SortBean> subscriber){

        // The timestamp is the current milliseconds as a string, built at call time. No other
        // request fields are sent.
        Observable observable=initService().sortIndex(""+System.currentTimeMillis(),"YOUR_SORT_INDEX_SIGN");

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Category/";
    }
}
