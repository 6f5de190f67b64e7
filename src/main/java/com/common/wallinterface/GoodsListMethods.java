/*
 * Fetches one page of products under Api/Goods/, filtered by type id, label id and name.
 * apiListData signs these with the page and time and delivers an ArrayList of WallGoodsListBean to
 * the Subscriber.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallGoodsListBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 功能：获取商品列表数据
 */
public class GoodsListMethods extends BaseMethods {
    private static volatile GoodsListMethods m_ins;

    public static GoodsListMethods getInstance() {
        if (m_ins == null)
            synchronized (GoodsListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoodsListMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    /**
     * p is an int, so it is signed as text under the label "page": p = 2 gives "page2", while the
     * service receives the int itself.
     */
    public void apiListData(Subscriber<ArrayList<WallGoodsListBean>> subscriber, String goods_type_id, String goods_lable_id, String goods_name, int p) {
        String time = "" + System.currentTimeMillis();
        // No filter is checked first; a null name is signed as "goods_namenull".
        String sig = SortUtils.getMyHash("goods_type_id" + goods_type_id, "goods_lable_id" + goods_lable_id, "goods_name" + goods_name, "page" + p, "time" + time);
        toSubscribe(initService().apiListData(time,sig, "YOUR_APP_KEY", "3", goods_type_id,goods_lable_id,goods_name,p), subscriber);
    }
}
