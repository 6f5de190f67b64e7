package com.welrara.pocket.bean;

/**
 * One regional manager (区域负责人) of Api/Bzb/supplier.
 */
public class AreaPrincipalBean {
    public String area;
    public String name;
    public String mobile;
}
