/*
 * Lists the goods in one category. getGoodsBycate sends a category id and a page number, with a
 * timestamp and a fixed string, to HaiNingService. The Observable and a SortDetailsBean Subscriber
 * then go to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.SortDetailsBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:商品列表
 */

public class SortDetailsMethods extends BaseMethods {
    /*获取调用实例*/
    public static SortDetailsMethods getInstance() {
        // The instance is built on first call. The re-check under the class lock keeps a single
        // instance if two first calls overlap.
        if (m_ins == null) {
            synchronized (SortDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new SortDetailsMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SortDetailsMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 获取分类下的商品
     * @param subscriber
     * @param cateid
     * @param page
     */
    public void getGoodsBycate(Subscriber<SortDetailsBean> subscriber, int cateid, int page){

        // No user id or hash goes with this request, only the category and page. Both integers are
        // forwarded without range checks.
        Observable observable=initService().getGoodsBycate(""+System.currentTimeMillis(),
                "YOUR_GOODS_BY_CATE_SIGN",
                cateid,
                page);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Category/";
    }
}
