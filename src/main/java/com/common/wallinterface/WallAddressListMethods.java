/*
 * Retrieves one page of WallAddressBean entries from Api/User_Address/ for a token. The token,
 * page and time are signed through SortUtils.getMyHash, and the result list is handed to the
 * Subscriber by toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class WallAddressListMethods extends BaseMethods {

    /**
     * volatile is needed for the unlocked read in getInstance to see a completely constructed
     * instance.
     */
    private static volatile WallAddressListMethods m_ins;

    public static WallAddressListMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallAddressListMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallAddressListMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User_Address/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiList(Subscriber<ArrayList<WallAddressBean>> s, String token, int page) {

        String time = System.currentTimeMillis() + "";
        // With token "t" and page 1, the hash receives "tt", "page1" and "time" plus the
        // timestamp, in that order.
        toSubscribe(initService().apiList(time, SortUtils.getMyHash("token"
                + token, "page" + page, "time" + time), "YOUR_APP_ID", "3", token, page), s);
    }


}
