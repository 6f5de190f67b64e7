/*
 * Serializable page of entries with total, page, limit and remainder counters; each entry, also
 * Serializable, holds model, color, brand, type and carnum fields.
 */
package com.common.carbean;

import java.io.Serializable;
import java.util.List;

public class CarListBean implements Serializable {

    public int total;
    public int page;
    public int limit;
    public int remainder;
    public List<ListsEntity> lists;

    public static class ListsEntity implements Serializable {

        public int id;
        public int typeid;
        public String model;
        public String color;
        public String brand;
        public String typename;
        public int is_default;
        public String carnum;
    }
}
