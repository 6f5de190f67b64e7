/*
 * Loads a page of home list goods. appIndexList folds page, rule and sort type into the token
 * along with uid, hashid and time, calls DuoBaoService.appIndexList, and hands the result to the
 * subscriber through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.HomeEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class HomeDuobaoMethods extends BaseMethods {
    private static HomeDuobaoMethods m_ins = null;

    public static HomeDuobaoMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeDuobaoMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeDuobaoMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void appIndexList(Subscriber<HomeEntity> subscriber, int uid, String hashId, int page, int sortType, int rule) {
        String time = "" + System.currentTimeMillis();
        // The token lists rule before sorttype, while the service call below passes sortType
        // before rule; adding a field means updating both places.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page,
                "rule" + rule, "sorttype" + sortType);
        DuoBaoService service = initService();
        Observable observable = service.appIndexList(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page, sortType, rule);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
