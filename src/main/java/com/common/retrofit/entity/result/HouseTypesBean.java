package com.common.retrofit.entity.result;

import java.util.List;

/**
 * Filter options per category; each list holds entries of name, val and attr_field, all Strings.
 */
public class HouseTypesBean {

    /**
     * Each list is null until assigned, so a missing category must be checked before iterating.
     */
    public List<HouseAcreageBean> house_acreage;
    public List<HouseCertificateBean> house_certificate;
    public List<HouseRoomNumBean> house_room_num;
    public List<HouseRenovationBean> house_renovation;
    public List<HouseFloorBean> house_floor;
    public List<HouseSellingPointBean> house_selling_point;
    public List<HouseAgeBean> house_age;
    public List<HouseRentBean> house_rent;
    public List<HouseUnitPriceBean> house_unit_price;
    public List<HouseTotalBean> house_total;
    public List<HouseTypeBean> house_type;

    /**
     * The eleven nested classes share one shape but no supertype, so a field change must be
     * repeated in each.
     */
    public static class HouseAcreageBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseAgeBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseCertificateBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseRentBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseRoomNumBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseRenovationBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseFloorBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseSellingPointBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseUnitPriceBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseTotalBean {

        public String name;
        public String val;
        public String attr_field;
    }

    public static class HouseTypeBean {

        public String name;
        public String val;
        public String attr_field;
    }

}
