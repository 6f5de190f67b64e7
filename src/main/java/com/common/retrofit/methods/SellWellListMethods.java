/*
 * Loads one page from the service method boomList as a SellWellBean on the "Home/" path. No user
 * or token is needed: the method sends only a timestamp, a sign string and the page number, then
 * subscribes through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.SellWellBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class SellWellListMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Home/";
    }
    private static SellWellListMethods m_ins = null;
    //获取单例对象
    public static SellWellListMethods getInstance(){
        if(m_ins == null){
            synchronized (SellWellListMethods.class){
                if(m_ins == null)
                    m_ins = new SellWellListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Only page varies between calls, so two calls for the same page differ only in their
     * timestamp.
     */
    public void boomList(Subscriber<SellWellBean> subscriber, int page){
        Observable observable = initService().boomList("" + System.currentTimeMillis(),
                "YOUR_BOOM_LIST_API_SIGN",page);
        toSubscribe(observable,subscriber);
    }
}
