/*
 * Serializable holder for a list of ShopCarBean.ListBean entries; the constructor creates it
 * empty, so it is never null after construction.
 */
package com.common.bean;

import com.common.retrofit.entity.bean.ShopCarBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllSelectBean implements Serializable {
    public List<ShopCarBean.ListBean> shopCarBeanList;

    public AllSelectBean() {
        shopCarBeanList = new ArrayList<>();
    }
}
