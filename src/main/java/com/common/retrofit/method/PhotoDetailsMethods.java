/*
 * Fetches picture info for one goods id. goodPicInfo adds gid to the labeled uid, hashid and time
 * token inputs, calls DuoBaoService.goodPicInfo with the same gid, and delivers the result to the
 * subscriber via toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.PhotoDetailEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class PhotoDetailsMethods extends BaseMethods {
    private static PhotoDetailsMethods m_ins = null;

    public static PhotoDetailsMethods getInstance() {
        if (m_ins == null) {
            synchronized (PhotoDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new PhotoDetailsMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * Builds a new DuoBaoService proxy from the base class's Retrofit on each call, so each
     * request uses whatever getRetrofit returns at that moment.
     */
    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void goodPicInfo(Subscriber<PhotoDetailEntity> subscriber, int uid, String hashId, String gid) {
        String time = "" + System.currentTimeMillis();
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "gid" + gid);
        DuoBaoService service = initService();
        Observable observable = service.goodPicInfo(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, gid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }
}
