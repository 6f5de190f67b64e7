/*
 * Fetches detail content by type id under Api/Illustrate/. apiData signs the type id and a
 * timestamp, with no token, and subscribes the caller to a WallHtmlBean reply.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallHtmlBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：获取各个表格内部详情数据
 */
public class GetInforMationMethods extends BaseMethods {
    private static volatile GetInforMationMethods m_ins;

    /**
     * One shared instance, built lazily under the class lock.
     */
    public static GetInforMationMethods getInstance() {
        if (m_ins == null)
            synchronized (GetInforMationMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetInforMationMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Illustrate/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiData(Subscriber<WallHtmlBean> subscriber, String typeId) {
        String time = "" + System.currentTimeMillis();
        // The parameter typeId is signed under the label "type_id", so a typeId of "2" enters as
        // "type_id2".
        String sig = SortUtils.getMyHash("type_id" + typeId, "time" + time);
        toSubscribe(initService().apiData(time,sig, "YOUR_APP_KEY", "3", typeId), subscriber);
    }
}
