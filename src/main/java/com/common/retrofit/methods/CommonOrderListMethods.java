/*
 * Requests a list through UseList for a uid and hashid, with count passed through, and returns it
 * as a ShopCarBean. The request uses the "UseList/" path, the current millisecond time and a fixed
 * sign.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.ShopCarBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 常用地址列表
 */
public class CommonOrderListMethods extends BaseMethods {
    private static volatile CommonOrderListMethods m_ins;
    public static CommonOrderListMethods getInstance() {
        if (m_ins == null) {
            synchronized (CommonOrderListMethods.class) {
                if (m_ins == null)
                    m_ins = new CommonOrderListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * count is forwarded as given, and zero or negative values are not checked here.
     */
    public void UseList(Subscriber<ShopCarBean> subscriber, int uid,String hashid,int count) {
        Observable observable = initService().UseList("" + System.currentTimeMillis(),
                "YOUR_LIST_SIGN" ,uid,hashid,count);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "UseList/";
    }
}
