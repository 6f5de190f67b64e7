/*
 * Searches JingPai goods by keyword, one page at a time. searchJingpai adds page and the keyword
 * to the token inputs with uid, hashid and time, calls DuoBaoService.searchJingpai, and passes the
 * result to the subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.SearchEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class SearchListMethods extends BaseMethods {
    private static SearchListMethods m_ins = null;

    public static SearchListMethods getInstance() {
        if (m_ins == null) {
            synchronized (SearchListMethods.class) {
                if (m_ins == null) {
                    m_ins = new SearchListMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void searchJingpai(Subscriber<SearchEntity> subscriber, int uid, String hashId, int page, String keyword) {
        String time = "" + System.currentTimeMillis();
        // The keyword is labeled "search", not "keyword", so "tea" becomes "searchtea"; an empty
        // keyword leaves just "search".
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page,
                "search" + keyword);
        DuoBaoService service = initService();
        Observable observable = service.searchJingpai(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page, keyword);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
