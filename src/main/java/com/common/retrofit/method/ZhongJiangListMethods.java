/*
 * Requests one page of openList from DuoBaoService under "api/Goodsopen/". The values uid, hashid,
 * time and page are signed, and the ZhongJiangEntity Observable is passed with the Subscriber to
 * toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.ZhongJiangEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 获取用户中奖列表
 */

public class ZhongJiangListMethods extends BaseMethods {

    private static ZhongJiangListMethods m_ins ;
    public static ZhongJiangListMethods getInstance() {
        if(m_ins==null) {
            synchronized (ZhongJiangListMethods.class) {
                if(m_ins==null) m_ins = new ZhongJiangListMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        // Builds the service proxy anew on every openList call.
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goodsopen/";
    }

    public void openList(Subscriber<ZhongJiangEntity> subscriber, int uid, String hashid, int page) {
        String time = System.currentTimeMillis() + "";

        // The order is uid, hashid, time, page; with page 3 the last part is "page3".
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "page" + page);

        Observable observable = initService().openList(time,  sign, "YOUR_APP_KEY", "3", uid, hashid, page) ;
        toSubscribe(observable, subscriber);
    }
}
