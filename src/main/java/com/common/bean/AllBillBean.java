/*
 * Serializable holder for a list of BillBean.ListBean entries, created empty so callers can add
 * items directly.
 */
package com.common.bean;

import com.common.retrofit.entity.bean.BillBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllBillBean implements Serializable {
    public List<BillBean.ListBean> shopCarBeanList;

    public AllBillBean() {
        shopCarBeanList = new ArrayList<>();
    }
}
