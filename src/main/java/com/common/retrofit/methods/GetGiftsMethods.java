/*
 * Fetches one page of a goods list as a GiftListBean. goodsList sends only the page number, with a
 * timestamp and a fixed sign, to HaiNingService.goodsList, passing no user id or token. The
 * request goes through toSubscribe under "Index/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.GiftListBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetGiftsMethods extends BaseMethods {
    private static volatile GetGiftsMethods m_ins;

    /**
     * Lazily creates the shared instance with double-checked locking on a volatile field.
     */
    public static GetGiftsMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetGiftsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetGiftsMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void goodsList(Subscriber<GiftListBean> subscriber, int page) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().goodsList(timestamp, "YOUR_GOODS_LIST_SIGN", page), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
}
