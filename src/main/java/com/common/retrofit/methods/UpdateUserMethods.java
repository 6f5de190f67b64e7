/*
 * Saves the user's completed profile. saveData signs the request with SortUtils.getMyHash and adds
 * a timestamp and two fixed strings. It sends the uid, hashids, id, nickname, birth date, face
 * image and sex to HaiNingService's saveUserDetailData, then subscribes the caller via
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:更新用户信息
 */

public class UpdateUserMethods extends BaseMethods {
    /*获取调用实例*/
    public static UpdateUserMethods getInstance() {
        // Lazy creation: the unlocked check is the fast path, and the locked re-check ensures only
        // the first racing thread constructs the instance.
        if (m_ins == null) {
            synchronized (UpdateUserMethods.class) {
                if (m_ins == null) {
                    m_ins = new UpdateUserMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static UpdateUserMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 完善资料
     * @param subscriber
     * @param uid
     * @param hashids
     * @param id
     * @param nickname
     * @param birth
     * @param face
     * @param sex
     */
    public void saveData(Subscriber<Object> subscriber, int uid, String hashids, String id, String nickname, String birth,String face,String sex){


        // The hash inputs are the literal names "uid", "hashid", "id", "nickname", "birth", "face"
        // and "sex". Their order matches the values passed after "YOUR_APP_ID" and "3", and the
        // values must keep that same order for the positional service call.
        Observable observable=initService().saveUserDetailData(""+System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","id","nickname","birth","face","sex"),
                "YOUR_APP_ID",
                "3",

                uid,
                hashids,
                id,
                nickname,
                birth,
                face,
                sex);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
