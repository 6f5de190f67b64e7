/*
 * Saves an address under Api/User_Address/. addData signs the id, time, token, recipient name,
 * mobile, the province, city and district ids and the street address, then sends the same values
 * and subscribes the caller.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：地址编辑或修改
 */
public class EditOrModifyAddressMethods extends BaseMethods {
    private static volatile EditOrModifyAddressMethods m_ins;

    /**
     * Shared instance built once under the class lock.
     */
    public static EditOrModifyAddressMethods getInstance() {
        if (m_ins == null)
            synchronized (EditOrModifyAddressMethods.class) {
                if (m_ins == null) {
                    m_ins = new EditOrModifyAddressMethods();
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

    public void addData(Subscriber<Object> subscriber, String id, String token, String realname, String mobile, String province_id, String city_id, String district_id, String address) {
        String time = "" + System.currentTimeMillis();
        // Nine pairs are signed, one per argument, each labelled with its parameter name, for
        // example "city_id" plus city_id.
        String sig = SortUtils.getMyHash("id" + id, "time" + time, "token" + token, "realname" + realname, "mobile" + mobile, "province_id" + province_id, "city_id" + city_id, "district_id" + district_id, "address" + address);
        toSubscribe(initService().addData(time,sig, "YOUR_APP_KEY", "3", id,token,realname,mobile,province_id,city_id,district_id,address), subscriber);
    }
}
