/*
 * Saves an assessment record for an order. saveData takes one timestamp and derives a hash from
 * name-prefixed copies of every field. It sends both, together with the fields, through
 * HaiNingService and subscribes via the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class JuadeMethods extends BaseMethods {

    private static JuadeMethods m_ins = null;

    public static JuadeMethods getInstance() {
        if (m_ins == null) {
            synchronized (JuadeMethods.class) {
                if (m_ins == null) {
                    m_ins = new JuadeMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void saveData(Subscriber<Object> sub, int uid, String hashid, String oid, String assess, String content, String zjassess,String ysassess) {
        // Held in a local so the same string goes into both the request's time argument and the
        // hash input. Reading the clock twice could make the two differ.
        String time = System.currentTimeMillis() + "";
        // Each hash piece is the field name joined to its value, so uid 42 gives "uid42". A null
        // content becomes "contentnull", because Java concatenation prints null as "null".
        toSubscribe(initService().saveData(time, SortUtils.getMyHash("time" + time, "uid" + uid, "hashid" + hashid, "oid" + oid, "assess" + assess, "content" + content, "zjassess" + zjassess, "ysassess" + ysassess),"YOUR_APP_KEY","3",uid,  hashid,  oid, assess,  content, zjassess, ysassess), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/comment/";
    }
}
