/*
 * Groups cities in two ways: all holds one list per initial letter, and hot holds a separate list
 * of HotBean entries. The letter lists are separate fields on AllBean rather than a map, so code
 * that walks them must name each field, twenty-two in all: A through Z without I, O, U and V. Each
 * letter entry carries a String city_id, while a HotBean has an int city_id, so matching a hot
 * city to a letter entry needs a conversion.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class CityOnlineBean {

    public AllBean all;
    /**
     * HotBean is the top-level class in this package, not a nested type.
     */
    public List<HotBean> hot;


    /**
     * There is no field for I, O, U or V, so this object has nowhere to hold entries under those
     * letters. Any letter field that was never set stays null, so check each one before iterating.
     */
    public static class AllBean {
        /**
         * A null list and an empty list both mean no cities for that letter, but they need
         * different checks.
         */
        public List<ABean> A;
        public List<BBean> B;
        public List<CBean> C;
        public List<DBean> D;
        public List<EBean> E;
        public List<FBean> F;
        public List<GBean> G;
        public List<HBean> H;
        public List<JBean> J;
        public List<KBean> K;
        public List<LBean> L;
        public List<MBean> M;
        public List<NBean> N;
        public List<PBean> P;
        public List<QBean> Q;
        public List<RBean> R;
        public List<SBean> S;
        public List<TBean> T;
        public List<WBean> W;
        public List<XBean> X;
        public List<YBean> Y;
        public List<ZBean> Z;

        /**
         * All twenty-two letter classes have the same three String fields but are unrelated types,
         * so a List of ABean cannot be passed where a List of BBean is expected. Handling them
         * together needs one branch per class or a copy into a common shape.
         */
        public static class ABean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class BBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class CBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class DBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class EBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class FBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class GBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class HBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class JBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class KBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class LBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class MBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class NBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class PBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class QBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class RBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class SBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class TBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class WBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class XBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        public static class YBean {

            public String city_id;
            public String area;
            public String first_code;
        }

        /**
         * Adding a letter means adding both a list field on AllBean and, to follow the pattern, a
         * matching nested class like this one.
         */
        public static class ZBean {

            public String city_id;
            public String area;
            public String first_code;
        }
    }
}
