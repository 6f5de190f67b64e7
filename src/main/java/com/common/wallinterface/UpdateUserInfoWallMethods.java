/*
 * Sends a full set of profile fields to Api/Shigong_User/ through editDetail. These are nickname,
 * birthday, sex, province, city and district ids, and address. Each field is prefixed with its key
 * and hashed with the token and time. The plain values follow the app id and "3" in parameter
 * order.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class UpdateUserInfoWallMethods extends BaseMethods {

    private static volatile UpdateUserInfoWallMethods m_ins;

    public static UpdateUserInfoWallMethods getInstance() {

        if (m_ins == null) {
            synchronized (UpdateUserInfoWallMethods.class) {
                if (m_ins == null) {
                    m_ins = new UpdateUserInfoWallMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void editDetail(Subscriber<Object> s, String token, String nickname, String birthday,
                           String sex, String provinceId, String cityId, String districtId, String address) {

        String time = System.currentTimeMillis() + "";
        // Java concatenation turns a null argument into the text "null", so a null nickname adds
        // "nicknamenull" to the hash input rather than failing here. The time label is last in
        // this hash, unlike some other requests.
        toSubscribe(initService().editDetail(time, SortUtils.getMyHash("token"
                + token, "nickname" + nickname, "birthday" + birthday,
                "sex" + sex, "province_id" + provinceId, "city_id" + cityId,
                "district_id" + districtId, "address" + address, "time" + time), "YOUR_APP_ID", "3", token, nickname, birthday,
                sex, provinceId, cityId, districtId, address), s);
    }


}
