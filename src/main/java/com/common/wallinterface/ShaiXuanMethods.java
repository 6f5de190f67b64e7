/*
 * Fetches a list of ShaiXuanBean entries from Api/Goods_Type/ for a token. The request is signed
 * with a hash of "token"+token and "time"+time, and toSubscribe delivers the typed list to the
 * caller's Subscriber.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.ShaiXuanBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class ShaiXuanMethods extends BaseMethods {

    private static volatile ShaiXuanMethods m_ins;

    public static ShaiXuanMethods getInstance() {

        if (m_ins == null) {
            synchronized (ShaiXuanMethods.class) {
                if (m_ins == null) {
                    m_ins = new ShaiXuanMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods_Type/";
    }

    /**
     * Retrofit's create returns a new proxy on each call, so every request goes through a freshly
     * built service object.
     */
    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiListData(Subscriber<ArrayList<ShaiXuanBean>> s, String token) {

        // String concatenation turns the millisecond count into decimal text, so 123 becomes
        // "123".
        String time = System.currentTimeMillis() + "";
        toSubscribe(initService().apiListData(time, SortUtils.getMyHash("token"
                + token, "time" + time), "YOUR_APP_ID", "3", token), s);
    }

}
