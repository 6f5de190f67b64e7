/*
 * Requests one page of articleList. The values uid, hashid, time and page are signed together, and
 * the Observable of ArticalEntity results is handed with the Subscriber to toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.ArticalEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 新闻列表
 */

public class TouTiaoListMethods extends BaseMethods {

    private static TouTiaoListMethods m_ins ;
    /**
     * Lazily builds the one instance; once it exists, later calls return it without taking the
     * lock.
     */
    public static TouTiaoListMethods getInstance() {
        if(m_ins==null) {
            synchronized (TouTiaoListMethods.class) {
                if(m_ins==null) m_ins = new TouTiaoListMethods() ;
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Article/";
    }

    public void articleList(Subscriber<ArticalEntity> subscriber, int uid, String hashid, int page) {
        String time = System.currentTimeMillis() + "";

        // page is concatenated as text, so page 1 contributes "page1" to the hash input.
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "page" + page);

        Observable observable = initService().articleList(time,  sign, "YOUR_APP_KEY", "3", uid, hashid, page) ;
        toSubscribe(observable, subscriber);
    }
}
