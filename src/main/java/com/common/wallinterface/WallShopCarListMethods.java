/*
 * Lists one page of WallShopcarBean cart entries from Api/Shop_Car/. The token, page and time are
 * signed with SortUtils.getMyHash, and the typed list is delivered to the caller's Subscriber via
 * toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallShopcarBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class WallShopCarListMethods extends BaseMethods {

    /**
     * Lazily created shared instance; volatile makes the double-checked getInstance publish it
     * correctly across threads.
     */
    private static volatile WallShopCarListMethods m_ins;

    public static WallShopCarListMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallShopCarListMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallShopCarListMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shop_Car/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiListData(Subscriber<ArrayList<WallShopcarBean>> s, String token, int page) {

        String time = System.currentTimeMillis() + "";
        // The page number feeds both the hash, as "page" plus its digits, and the request, as an
        // int; both come from the same parameter.
        toSubscribe(initService().apiListData(time, SortUtils.getMyHash("token"
                + token, "page" + page, "time" + time), "YOUR_APP_ID", "3", token, page), s);
    }


}
