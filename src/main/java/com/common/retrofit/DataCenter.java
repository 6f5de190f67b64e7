/*
 * Holds the logged-in session in one shared instance: token, chat user name, shop and user ids,
 * and cached city data. The token and user name are also kept under shared-preference keys, so the
 * getters can fall back to the stored copy when the in-memory field is empty.
 */
package com.common.retrofit;

import com.common.retrofit.entity.resultImpl.AllAreaBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.StringUtils;

public class DataCenter {
    private String token;//用户token
    private int shopId;//商铺id
    private int userId;//用户id
    private String easeUserName;

    private static DataCenter instance = null;
    public static final String ISFIRST = "ISFIRST";
    public static final String USERBENA = "USERBENA";
    public static final String EASEUSERNAME = "EASEUSERNAME";
    public static final String TOKEN = "TOKEN";
    public static final String SHOPID = "SHOPID";
    public static final String USERID = "USERID";
    public static int type = 0;
    public static final String USERTYPE = "1";


    /**
     * 城市数据
     */
    public AllAreaBean getCityLocalBean() {
        return cityLocalBean;
    }

    public void setCityLocalBean(AllAreaBean cityLocalBean) {
        this.cityLocalBean = cityLocalBean;
    }

    private AllAreaBean cityLocalBean;

    private DataCenter() {
        // The constructor registers itself here, so initDataCenter can create the instance with a
        // bare new and no assignment.
        instance = this;
    }

    public static void initDataCenter() {
        if (instance == null) {
            new DataCenter();
        }
    }


    public static DataCenter getInstance() {
        if (instance == null) {
            synchronized (DataCenter.class) {
                if (instance == null) {
                    instance = new DataCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the token and user name both in memory and in preferences. Clearing memory alone
     * would not end the session, because the getters read the stored value whenever the field is
     * empty. It also blanks the stored user bean JSON.
     */
    public static void deleteLoginDataInfo() {
        DataCenter.getInstance().setToken("");
        SPUtils.setShareString(TOKEN, "");
        DataCenter.getInstance().setEaseUserName("");
        SPUtils.setShareString(EASEUSERNAME, "");
        SPUtils.setShareJson(USERBENA, "");
    }

    public String getEaseUserName() {
        // When the field is empty by EmptyUtils, the stored preference is returned instead. This
        // covers a fresh instance whose field was never set.
        if (EmptyUtils.isEmpty(easeUserName)) {
            return SPUtils.getShareString(EASEUSERNAME);
        } else {
            return StringUtils.nullToStr(easeUserName);
        }
    }

    public void setEaseUserName(String value) {
        this.easeUserName = StringUtils.nullToStr(value);
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        // Same fallback as getEaseUserName: an empty in-memory token means the TOKEN preference is
        // read.
        if (EmptyUtils.isEmpty(token)) {
            return SPUtils.getShareString(TOKEN);
        } else {
            return StringUtils.nullToStr(token);
        }
    }

    public void setToken(String value) {
        // The value goes through StringUtils.nullToStr before it is stored, as setEaseUserName
        // does.
        this.token = StringUtils.nullToStr(value);
    }
}
