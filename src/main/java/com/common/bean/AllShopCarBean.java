/*
 * Serializable holder for a list of WallShopcarBean entries; the constructor creates it empty, so
 * it is never null after construction.
 */
package com.common.bean;

import com.common.retrofit.wallbean.WallShopcarBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllShopCarBean implements Serializable {
    public List<WallShopcarBean> shopCarBeanList;

    public AllShopCarBean() {
        shopCarBeanList = new ArrayList<>();
    }
}
